package com.brilelor.oneapp.onboard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import apiserver.OnboardRoutes
import apiserver.Store
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Onboarding tests: a signed-in user opening the onboarding wizard at a given step. */
abstract class OnboardTestBase : AppTest() {

    lateinit var user: Store.User
    lateinit var controller: ActivityController<OnboardActivity>

    val record: OnboardRoutes.Onboarding
        get() = server.store.area("onboarding") { HashMap<String, OnboardRoutes.Onboarding>() }
            .getOrPut(user.mobile) { OnboardRoutes.Onboarding() }

    /** Signs in as the OTP screen leaves a session: token everywhere, name, step, mode, designation. */
    fun signIn(mobile: String = "9876543211", step: Int = 0): Store.User {
        user = server.store.users.getValue(mobile)
        user.onboardingStep = step
        val token = server.store.newSession(user)
        RetrofitClient.setToken(token)
        app.setToken(token)
        SecurePrefs(app).token = token
        val dataStore = OneAppDataStore(app)
        runBlocking {
            dataStore.putString(OneAppDataStore.jwtToken, token)
            dataStore.putString(OneAppDataStore.name, user.name)
            dataStore.putInt(OneAppDataStore.obStepCount, step)
            dataStore.putString(OneAppDataStore.onBoardingMode, user.onboardingMode)
            dataStore.putString(OneAppDataStore.designation, user.designation)
        }
        return user
    }

    /** Opens onboarding as Splash routes a user at [step], and waits for the step's screen. */
    fun openAt(step: Int, screen: Int, mobile: String = "9876543211", before: () -> Unit = {}): OnboardActivity {
        signIn(mobile, step)
        before()
        controller = start(Robolectric.buildActivity(OnboardActivity::class.java,
            Intent(app, OnboardActivity::class.java).putExtra("StepCount", step))).setup()
        idleUntil { destination() == screen && current().view != null }
        settle(300)
        return controller.get()
    }

    val activity: OnboardActivity get() = controller.get()

    fun destination(): Int? = activity.findNavController(R.id.onboard_nav_host).currentDestination?.id

    fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.onboard_nav_host)!!
        .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    fun click(id: Int) {
        settle(100)
        view<View>(id).performClick()
        settle(100)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits until the wizard shows [screen]. */
    fun waitFor(screen: Int) = idleUntil { destination() == screen && current().view != null }

    /** Lets the clock run [ms] (timers, delayed posts, drawing frames). */
    fun frames(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Taps the row showing [text] in the picker dialog on screen. */
    fun pickInDialog(text: String) {
        frames()
        val dialog = ShadowDialog.getLatestDialog()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(dialog.window!!.decorView) ?: throw AssertionError("no \"$text\" in the dialog")).performClick()
        settle(100)
    }

    /** Fills the address form (12 MG Road, Indiranagar, Bengaluru, Karnataka, 560038) and submits it. */
    fun submitAddress() {
        view<EditText>(R.id.yourAddressET).setText("12 MG Road")
        view<EditText>(R.id.yourLocalityET).setText("Indiranagar")
        click(R.id.yourStateET)
        pickInDialog("Karnataka")
        settle(500)
        click(R.id.yourCityET)
        pickInDialog("Bengaluru")
        view<EditText>(R.id.yourPinET).setText("560038")
        click(R.id.submitButton)
    }

    /** The "click here" part of a photo slot. */
    fun slot(id: Int): View = view<View>(id).findViewById(R.id.llImagePicker)

    /** Opens KYC the way a user with a batch does: step 7, then "complete KYC now". */
    fun openKyc() {
        openAt(7, R.id.OBCompleteFragment) {
            record.userBatch = OnboardRoutes.UserBatch(1, OnboardRoutes.BATCHES[0].id)
        }
        idleUntil { view<View>(R.id.submit_now).isShown }
        click(R.id.submit_now)
        waitFor(R.id.OBUserKycVerificationFragment)
    }

    /** Fills the bank form (HDFC Bank) and asks the server to verify the account. */
    fun fillBankDetails(ifsc: String) {
        view<EditText>(R.id.userName).setText("Ravi Kumar")
        settle(300)
        click(R.id.bankName)
        pickInDialog("HDFC Bank")
        view<EditText>(R.id.bankAccountNumber).setText("123456789012")
        view<EditText>(R.id.bankAccountNumberConfirm).setText("123456789012")
        view<EditText>(R.id.bankIFSCCode).setText(ifsc)
        view<EditText>(R.id.bankBranchName).setText("Indiranagar")
        click(R.id.verifyAccountButton)
    }

    /** Takes a photo for the slot tapped: the chooser's camera, and the camera's answer. */
    fun takePhoto(slot: View, from: Activity = activity) {
        slot.performClick()
        settle(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytCameraPick).performClick()
        val started = shadowOf(from).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The camera covers the screen, then answers before the screen comes back.
        controller.pause().stop()
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        controller.start().resume()
        settle(300)
    }
}
