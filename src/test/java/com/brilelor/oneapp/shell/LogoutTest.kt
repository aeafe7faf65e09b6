/*
 * Covers the drawer's logout: confirming it must wipe every copy of the session and send the user
 * to login, while cancelling must leave everything as it was. The confirmation helper opens the
 * drawer item and checks the dialog's texts, and stored reads the DataStore values that the
 * assertions compare with SecurePrefs, RetrofitClient, the application and Utils. The last test
 * then signs a second user in on the same device and starts from the splash screen again, to check
 * that none of the first user's day rows remain.
 */
package com.brilelor.oneapp.shell

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.earnings.DashboardTest
import com.brilelor.oneapp.feature.SplashActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.auth.AuthActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logout from the drawer: confirmed, it clears the stored session and data and returns to login. */
class LogoutTest : DashboardTest() {

    private val mobile = "9876543210"

    /**
     * Each call opens the logout item from the drawer and returns the newest dialog, after
     * checking that its visible texts are, in view-tree order, the title, the message, the
     * negative button and the positive button.
     */
    private fun confirmation(): AlertDialog {
        drawer(R.id.navLogout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Logout", "Do you want to log out?", "Cancel", "Proceed"), visibleTexts(dialog.window!!.decorView))
        return dialog
    }

    /**
     * Reads only the first value of the DataStore flow, blocking the test thread; a cleared key
     * gives null.
     */
    private fun stored(key: androidx.datastore.preferences.core.Preferences.Key<String>) =
        runBlocking { OneAppDataStore(app).getString(key).first() }

    @Test
    fun logoutClearsTheSessionAndReturnsToLogin() {
        // The result of openDashboard is dropped; the token compared later is the one SecurePrefs
        // holds after sign-in.
        val token = openDashboard(mobile).let { SecurePrefs(app).token }
        // Waiting for the CRM id to load gives the later empty-string check a loaded value to
        // prove cleared.
        idleUntil { Utils.crmId == "CRM1001" }
        assertEquals(token, stored(OneAppDataStore.jwtToken))

        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = followWhenStarted(dashboard)
        assertTrue(login is AuthActivity)
        assertTrue(dashboard.isFinishing)
        // After logout, every place the token lives is cleared: DataStore keys read back null,
        // while SecurePrefs, RetrofitClient and the application hold the empty string.
        assertNull(stored(OneAppDataStore.jwtToken))
        assertNull(stored(OneAppDataStore.designation))
        assertEquals("", SecurePrefs(app).token)
        assertEquals("", RetrofitClient.token)
        assertEquals("", app.token)
        assertEquals("", Utils.crmId)
        // Lets the login fragment lay out its views before its visible texts are read.
        settle()
        assertTrue(visibleTexts(login.window.decorView).contains(login.getString(R.string.please_enter_your_registered)))
    }

    @Test
    fun cancelKeepsTheSession() {
        openDashboard(mobile)
        val token = SecurePrefs(app).token
        confirmation().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits half a second so that any activity started late would still show up in the next
        // check.
        settle()
        // nextStartedActivity is null only when the dashboard started no activity at all.
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertFalse(dashboard.isFinishing)
        assertEquals(token, SecurePrefs(app).token)
        assertEquals(token, stored(OneAppDataStore.jwtToken))
    }

    @Test
    fun theNextMemberSeesNoneOfTheLastMembersDays() {
        openDashboard(mobile)
        // Five day tabs show that the first member's season data really loaded before logout.
        idleUntil { dashboard.findViewById<RecyclerView>(R.id.rvDaysTab).adapter?.itemCount == 5 }
        confirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        followWhenStarted(dashboard)

        // A Team Lead, who has no season, signs in on the same device and the app opens again.
        storeSession("9876543213")
        val splash = launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val next = followWhenStarted(splash) as DashboardActivity
        idleUntil { Utils.crmId.isNotEmpty() }
        // The extra second gives any leftover rows from the previous member time to appear before
        // the counts are checked.
        settle(1000)
        // A RecyclerView with no adapter counts as zero rows.
        assertEquals(0, next.findViewById<RecyclerView>(R.id.rvDaysTab).adapter?.itemCount ?: 0)
        assertEquals(0, next.findViewById<RecyclerView>(R.id.rvDayDetails).adapter?.itemCount ?: 0)
    }
}
