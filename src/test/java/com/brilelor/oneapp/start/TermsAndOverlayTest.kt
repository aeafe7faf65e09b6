/*
 * Checks that the terms and privacy pages open in the shared web-view destination from the login
 * and code screens and that back returns to the right screen. It also checks that the overlay
 * permission screen the splash starts when overlays are not allowed sends the user to the system
 * setting and stays until the permission is granted. assertPage waits for the web page destination
 * and compares its header text and the last URL the WebView loaded.
 */
package com.brilelor.oneapp.start

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.PermissionActivity
import com.brilelor.oneapp.feature.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The terms and privacy pages (job 6) and the overlay permission screen (job 7). */
class TermsAndOverlayTest : StartAppTest() {

    private fun assertPage(auth: AuthActivity, title: Int, url: String) {
        idleUntil { nav(auth).currentDestination?.id == R.id.TermConditionAndPolicyFragment && auth.findViewById<View>(R.id.webView) != null }
        assertEquals(auth.getString(title), auth.findViewById<TextView>(R.id.headerTxt).text.toString())
        // lastLoadedUrl is the URL most recently handed to the WebView, so the check holds even
        // though no page is actually fetched.
        assertEquals(url, shadowOf(auth.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun termsOpenFromLoginAndPrivacyFromTheOtpScreen() {
        val auth = openLogin()
        click(auth, R.id.termCondition)
        assertPage(auth, R.string.terms_and_condition, "https://company.example/app/terms-and-conditions.html")
        click(auth, R.id.ibBack)
        idleUntil { nav(auth).currentDestination?.id == R.id.AuthLoginFragment }

        // Privacy is reached from the code screen, so that both screens' links are covered.
        requestCode(auth, "9876543210")
        click(auth, R.id.privacyPolicy)
        assertPage(auth, R.string.privacy_and_policy, "https://company.example/app/privacy-and-policy.html")
        click(auth, R.id.ibBack)
        // Back must return to the code screen with its PIN view rebuilt, not to login.
        idleUntil { nav(auth).currentDestination?.id == R.id.authOTPVerifyFragment && auth.findViewById<View>(R.id.pinView) != null }
    }

    @Test
    fun overlayScreenOpensTheSettingAndClosesOnceGranted() {
        // Overlays denied makes the splash screen start the permission screen instead of
        // continuing.
        ShadowSettings.setCanDrawOverlays(false)
        val splash = startApp()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        // The permission screen is built from the captured intent and registered through start, so
        // it is closed after the test.
        val screen = start(Robolectric.buildActivity(PermissionActivity::class.java, intent)).setup()

        screen.get().findViewById<View>(R.id.submit).performClick()
        val setting = shadowOf(screen.get()).nextStartedActivityForResult.intent
        // Submit opens the system overlay setting for a result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.action)

        // Back without the permission: the screen stays and offers Skip.
        screen.pause().stop().restart().start().resume()
        assertFalse(screen.get().isFinishing)
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.bSkip).visibility)

        ShadowSettings.setCanDrawOverlays(true)
        // With the permission now granted, the same return finishes the screen.
        screen.pause().stop().restart().start().resume()
        assertTrue(screen.get().isFinishing)
    }
}
