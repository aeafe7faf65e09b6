package com.brilelor.oneapp.learning

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.testing.AppTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO

/** A phone-sized screen (1080 x 2400 px); the video screens place the moving number within it. */
const val PHONE = "w360dp-h800dp-xxhdpi"

/** The dashboard user signed in as the OTP screen leaves them, and the ways into the learning screens. */
abstract class LearningTestBase : AppTest() {

    val mobile = "9876543210"
    lateinit var dashboard: DashboardActivity

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    /**
     * From here on frames come only as the clock moves ([advance]): the video screens animate
     * their moving number for ever, and an unpaused frame clock would then never go idle.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** [idleUntil] for paused frames: moves the clock on in small steps until [done] holds. */
    fun tickUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun openDashboard(link: String? = null): DashboardActivity {
        val user = server.store.users.getValue(mobile)
        val token = server.store.newSession(user)
        RetrofitClient.setToken(token)
        app.setToken(token)
        SecurePrefs(app).token = token
        runBlocking {
            OneAppDataStore(app).apply {
                putString(OneAppDataStore.jwtToken, token)
                putString(OneAppDataStore.name, user.name)
                putString(OneAppDataStore.designation, user.designation)
                putInt(OneAppDataStore.obStepCount, user.onboardingStep)
                putBoolean(OneAppDataStore.consent, true)
            }
        }
        val intent = Intent(app, DashboardActivity::class.java)
        if (link != null) intent.putExtra("url", "https://www.sample.example/$link")
        dashboard = launch(DashboardActivity::class.java, intent)
        settle()
        return dashboard
    }

    val nav: NavController
        get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).navController

    val current: Fragment
        get() = (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun waitFor(destination: Int) = idleUntil {
        val dest = nav.currentDestination
        dest?.id == destination && (dest as? FragmentNavigator.Destination)?.className == current.javaClass.name && current.view != null
    }

    /** A link to one of the app's screens (as a notification or message opens it). */
    fun openLink(link: String, destination: Int) {
        openDashboard(link)
        waitFor(destination)
    }

    /** Taps the button of a task card of the home screen (the current day's, or [day]'s). */
    fun openHomeTask(cta: String, day: Int? = null) {
        openDashboard()
        if (day != null) {
            val tabs = dashboard.findViewById<RecyclerView>(R.id.rvDaysTab)
            idleUntil { (tabs.adapter?.itemCount ?: 0) >= day }
            rowsOf(tabs)[day - 1].performClick()
            settle(300)
        }
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvDayDetails)
        idleUntil { rowsOf(cards).any { cta in allTexts(it).map { t -> t.text.toString() } } }
        val row = rowsOf(cards).first { cta in allTexts(it).map { t -> t.text.toString() } }
        row.findViewById<View>(R.id.bSubmit).performClick()
        settle(200)
    }

    fun <T : View> view(id: Int): T = current.requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        settle(100)
    }

    fun texts(v: View): List<String> = allTexts(v).map { it.text.toString() }

    fun screenTexts(): List<String> = visibleTexts(current.requireView())

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The file that the server answers at [url]. */
    fun fetch(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        assertEquals(200, it.code)
        it.body!!.bytes()
    }

    /** The image that the server answers at [url]; null when the answer is no image. */
    fun image(url: String): BufferedImage? = ImageIO.read(fetch(url).inputStream())
}
