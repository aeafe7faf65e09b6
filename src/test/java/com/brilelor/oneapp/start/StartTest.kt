/*
 * Starts the app from the launcher and checks where it goes, first with no session and then with a
 * session stored for each kind of server user. It also checks that the location is sent under the
 * stored session, that turning down an optional update still leads to login, and that the app's
 * database opens. Each test chains startApp and followWhenStarted, and only the update test
 * interacts with the splash screen along the way.
 */
package com.brilelor.oneapp.start

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.di.DatabaseModule
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.QOSActivity
import host.ShadowAppUpdateManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starting the app from the launcher, without and with a stored session (jobs 1 and 4). */
class StartTest : StartAppTest() {

    @Test
    fun startWithoutSessionOpensLogin() {
        val splash = startApp()
        val auth = followWhenStarted(splash) as AuthActivity
        idleUntil { auth.findViewById<android.view.View>(R.id.submit) != null }
        // The splash screen finishes itself once it hands over to login.
        assertTrue(splash.isFinishing)
        assertEquals(R.id.AuthLoginFragment, nav(auth).currentDestination?.id)
        assertTrue(visibleTexts(auth.window.decorView).contains(auth.getString(R.string.please_enter_your_registered)))
    }

    @Test
    fun startWithSessionSendsTheLocationAndOpensTheDashboard() {
        storeSession("9876543210")
        // The location is set before the app starts, so it is already available when the splash
        // screen asks for it.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.076; longitude = 72.877; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)

        val next = followWhenStarted(startApp())
        assertTrue(next is DashboardActivity)
        // The location went to the server under the stored session.
        assertEquals(19.076, server.store.users["9876543210"]!!.latitude!!, 0.0001)
    }

    @Test
    fun startWithSessionOfUserInOnboardingOpensOnboarding() {
        // A stored session for a user still on onboarding step 0 must reopen onboarding, not the
        // dashboard.
        storeSession("9876543211")
        val next = followWhenStarted(startApp())
        assertTrue(next is OnboardActivity)
        assertEquals(0, next.intent.getIntExtra("StepCount", -1))
    }

    @Test
    fun startWithSessionOfUserWithQosPendingOpensQos() {
        storeSession("9876543212")
        val next = followWhenStarted(startApp())
        assertTrue(next is QOSActivity)
    }

    @Test
    fun declinedOptionalUpdateStillOpensLogin() {
        // The server marks the app as having an optional update, and version 2 makes the store
        // report a flexible update as available.
        server.store.appStatus = "info_update"
        ShadowAppUpdateManagerFactory.flexibleUpdateVersion = 2
        val splash = startApp()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Taps the button on the update dialog the way a user would, which leads to the store's
        // update screen.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.submitButton))
        // The user turns the update down in the store's own screen.
        shadowOf(splash).callOnActivityResult(1001, Activity.RESULT_CANCELED, null)
        assertTrue(followWhenStarted(splash) is AuthActivity)
    }

    @Test
    fun theAppsDatabaseOpens() {
        val db = DatabaseModule().getDb(app)
        // The freshly created database reports schema version 1.
        assertEquals(1, db.openHelper.writableDatabase.version)
        db.close()
    }
}
