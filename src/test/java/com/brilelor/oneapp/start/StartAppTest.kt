/*
 * Base for the tests of the app's start: it launches the splash screen with the same intent the
 * launcher sends, and offers short helpers for the auth screens. These include getting the
 * navigation controller of the auth host, typing into and clicking views by id, reading the latest
 * toast and reading the stored token. openLogin and requestCode build on each other, so a test
 * first reaches the login screen and then the code screen before entering a code.
 */
package com.brilelor.oneapp.start

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.oneapp.R
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.feature.SplashActivity
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast

/** The start's tests: the app is started from the launcher. */
abstract class StartAppTest : AppTest() {

    /**
     * The MAIN action and LAUNCHER category make this the same start the home screen performs.
     */
    fun startApp(): SplashActivity = launch(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java))

    /** Starts the app with no session and waits for the login screen. */
    fun openLogin(): AuthActivity {
        // The cast fails the test if the splash screen opened anything other than the auth
        // activity.
        val auth = followWhenStarted(startApp()) as AuthActivity
        idleUntil { nav(auth).currentDestination?.id == R.id.AuthLoginFragment && auth.findViewById<View>(R.id.submit) != null }
        return auth
    }

    /** Enters the number on the login screen and waits for the OTP screen. */
    fun requestCode(auth: AuthActivity, mobile: String) {
        type(auth, R.id.userPhoneNumber, mobile)
        click(auth, R.id.submit)
        // Waits for both the code destination and its PIN view, so callers can enter a code
        // straight away.
        idleUntil { nav(auth).currentDestination?.id == R.id.authOTPVerifyFragment && auth.findViewById<View>(R.id.pinView) != null }
    }

    /**
     * Works only for activities whose layout holds the auth navigation host; any other activity
     * fails on the cast.
     */
    fun nav(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment).navController

    /**
     * Sets the text directly, without key events.
     */
    fun type(activity: FragmentActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: FragmentActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Null when no toast has been shown yet.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Blocks until DataStore gives its first stored JWT value, which is null when none is stored.
     */
    fun storedToken(): String? = runBlocking { OneAppDataStore(app).getString(OneAppDataStore.jwtToken).first() }
}
