/*
 * Drives the login flow end to end: a mobile number is entered, the fake server records the
 * one-time code it sends, and the test reads that code back from the server store and types it
 * into the PIN view. Depending on the user stored on the server, a correct code leads to the
 * dashboard, onboarding or QOS screen. Wrong, stale or short input must leave the user on the same
 * screen, with no session created and no code sent.
 */
package com.brilelor.oneapp.start

import android.os.Looper
import android.view.View
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.QOSActivity
import com.goodiebag.pinview.Pinview
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Log in by mobile number and one-time code (jobs 2 and 3). */
class LoginTest : StartAppTest() {

    private fun enterCode(auth: AuthActivity, code: String) {
        // Sets the whole code on the PIN view at once instead of typing it digit by digit, then
        // presses submit.
        auth.findViewById<Pinview>(R.id.pinView).value = code
        click(auth, R.id.submitButton)
    }

    @Test
    fun registeredUserLogsInWithTheCodeAndLandsOnTheDashboard() {
        val auth = openLogin()
        requestCode(auth, "9876543210")
        // lastCode returns the code the server most recently sent to that number; the !! fails the
        // test if none was sent.
        enterCode(auth, server.store.lastCode("9876543210")!!)

        val next = followWhenStarted(auth)
        assertTrue(next is DashboardActivity)
        val token = storedToken()!!
        // The server maps each session token to the mobile number that signed in, so this proves
        // the stored token belongs to this user.
        assertEquals("9876543210", server.store.sessions[token])
        assertEquals(token, SecurePrefs(app).token)
        // The same token must reach the stored preferences, the HTTP client and the application
        // object.
        assertEquals(token, RetrofitClient.token)
        assertEquals(token, app.token)
    }

    @Test
    fun wrongCodeShowsTheServersError() {
        val auth = openLogin()
        requestCode(auth, "9876543210")
        val code = server.store.lastCode("9876543210")!!
        // Chooses a code that is certain to differ from the real one: 111111, or 222222 when the
        // real code happens to be 111111.
        enterCode(auth, if (code == "111111") "222222" else "111111")

        idleUntil { lastToast() == "Invalid OTP, please try again" }
        // peek leaves the started-activity queue untouched; null means the wrong code opened
        // nothing.
        assertNull(shadowOf(auth).peekNextStartedActivity())
        assertTrue(server.store.sessions.isEmpty())
    }

    @Test
    fun shortNumberIsRefusedByTheForm() {
        val auth = openLogin()
        // Five digits is too short for the form's phone number check.
        type(auth, R.id.userPhoneNumber, "98765")
        click(auth, R.id.submit)
        settle()

        assertEquals(auth.getString(R.string.phone_number_error_msg), auth.findViewById<TextInputLayout>(R.id.userPhoneInput).error)
        assertEquals(R.id.AuthLoginFragment, nav(auth).currentDestination?.id)
        // The form refused the number before any request reached the server.
        assertTrue(server.store.sentCodes.isEmpty())
    }

    @Test
    fun resendInvalidatesTheOldCode() {
        val auth = openLogin()
        requestCode(auth, "9876543210")
        val old = server.store.lastCode("9876543210")!!
        // Resend appears when the 30-second countdown ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.resendOTP).visibility)
        click(auth, R.id.resendOTP)
        // A second code in the server's list shows that the resend reached the server.
        idleUntil { server.store.sentCodes.size == 2 }
        settle()
        val new = server.store.lastCode("9876543210")!!
        assertNotEquals(old, new)

        // The first code must now be refused even though it was valid before the resend.
        enterCode(auth, old)
        idleUntil { lastToast() == "Invalid OTP, please try again" }
        enterCode(auth, new)
        assertTrue(followWhenStarted(auth) is DashboardActivity)
    }

    @Test
    fun userBelowTheLastOnboardingStepLandsOnOnboarding() {
        val auth = openLogin()
        // This user is stored on the server below the last onboarding step.
        requestCode(auth, "9876543211")
        enterCode(auth, server.store.lastCode("9876543211")!!)

        val next = followWhenStarted(auth)
        assertTrue(next is OnboardActivity)
        // -1 is the fallback for a missing extra, so 0 proves the step count was passed on.
        assertEquals(0, next.intent.getIntExtra("StepCount", -1))
    }

    @Test
    fun userWithQosPendingLandsOnQos() {
        val auth = openLogin()
        requestCode(auth, "9876543212")
        enterCode(auth, server.store.lastCode("9876543212")!!)

        val next = followWhenStarted(auth)
        assertTrue(next is QOSActivity)
        // The designation reaches the QOS screen through its intent extra.
        assertEquals("IBC", next.intent.getStringExtra("designationName"))
    }
}
