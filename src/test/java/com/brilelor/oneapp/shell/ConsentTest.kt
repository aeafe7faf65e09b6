/*
 * Checks the monthly target consent asked on the dashboard. When the member's consent on the
 * server is false, an alert dialog offers to choose a target. Accepting opens the target screen
 * and saves consent in the app's data store; submitting stores the chosen target and the consent
 * on the server. Cancelling leaves both false and opens nothing. A member whose consent is left as
 * the store has it is not asked.
 */
package com.brilelor.oneapp.shell

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import apiserver.DashboardRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.earnings.DashboardTest
import com.brilelor.oneapp.feature.monthly_target.TargetActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The month's target consent: asked on the dashboard while the server has none for the member. */
class ConsentTest : DashboardTest() {

    private val mobile = "9876543210"

    private fun consentDialog(): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    private fun texts(dialog: Dialog) = visibleTexts(dialog.window!!.decorView)

    @Test
    fun withoutConsentTheTargetIsAskedAndSetOnTheServer() {
        server.store.users.getValue(mobile).consent = false
        openDashboard(mobile)
        idleUntil { consentDialog() != null }
        assertEquals(listOf("Monthly target", "Iss month ka target set karein", "Cancel", "Choose a target"),
            texts(consentDialog()!!))

        consentDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val target = followWhenStarted(dashboard) as TargetActivity
        // Waits for the view with id 3 to exist before using it; the same number comes back as the
        // saved config id.
        idleUntil { target.findViewById<View>(3) != null }
        settle()
        assertNull(consentDialog())
        // Accepting the dialog already records consent in the data store, before any target is
        // submitted.
        assertEquals(true, runBlocking { OneAppDataStore(app).getBoolean(OneAppDataStore.consent).first() })

        // "Same as last month", then submit: the server keeps the target and the consent.
        target.findViewById<View>(3).performClick()
        target.findViewById<View>(R.id.memberSubmitBtn).performClick()
        idleUntil { target.isFinishing }
        val saved = server.store.area("dashboard") { DashboardRoutes.State() }.targets.getValue(mobile)
        assertEquals(3, saved.configId)
        // The server keeps config 3 with an amount of 250000 and sets the user's consent.
        assertEquals(250000, saved.amount)
        assertTrue(server.store.users.getValue(mobile).consent)
    }

    @Test
    fun cancellingLeavesTheConsentMissing() {
        server.store.users.getValue(mobile).consent = false
        openDashboard(mobile)
        idleUntil { consentDialog() != null }
        consentDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertNull(consentDialog())
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertEquals(false, runBlocking { OneAppDataStore(app).getBoolean(OneAppDataStore.consent).first() })
        assertFalse(server.store.users.getValue(mobile).consent)
    }

    @Test
    fun aMemberWithConsentIsNotAsked() {
        openDashboard(mobile)
        // A one-second settle gives the dashboard time to show a dialog if it were going to.
        settle(1000)
        assertNull(consentDialog())
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }
}
