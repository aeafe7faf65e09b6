/*
 * Opens the Zoom join screen from the lead report and joins a meeting through the Zoom SDK. One
 * test checks the meeting number, password and display name that the meeting service holds. The
 * other checks that an empty number is refused with an error on its field.
 */
package com.brilelor.oneapp.game

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.zoom.ZoomVideoFragment
import com.brilelor.oneapp.testing.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK

class ZoomJoinTest : AppTest() {

    private lateinit var screen: View

    @After
    fun leaveMeeting() {
        // The SDK instance is shared across tests, so any meeting joined is left after each test;
        // meetingService may be null, hence the safe call.
        ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(true)
    }

    /** The lead report screen (from its link), then its Zoom button. */
    private fun openJoinScreen() {
        signedIn("9876543210")
        // The url extra makes the dashboard open on the lead report destination, which the next
        // wait confirms.
        val dashboard = launch(DashboardActivity::class.java,
            Intent(app, DashboardActivity::class.java).putExtra("url", "https://www.sample.example/EmailReport"))
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment
        // Read again on each call, because the primary fragment changes as the screen navigates.
        val current: () -> Fragment? = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { host.navController.currentDestination?.id == R.id.navLeadReport && current()?.view != null }
        current()!!.requireView().findViewById<View>(R.id.restZoom).performClick()
        idleUntil { current() is ZoomVideoFragment && current()?.view != null }
        screen = current()!!.requireView()
    }

    private fun field(id: Int) = screen.findViewById<EditText>(id)

    @Test
    fun joinsAMeetingByItsNumber() {
        openJoinScreen()
        // The name field fills in from the signed-in member's stored profile name; the wait lasts
        // until it has loaded.
        idleUntil { field(R.id.NameTV).text.toString() == server.store.users.getValue("9876543210").name }
        field(R.id.meetingNumber).setText("812 3456 7890")
        field(R.id.password).setText("welcome")
        screen.findViewById<View>(R.id.joinMeeting).performClick()
        settle(200)
        val meetings = ZoomSDK.getInstance().meetingService
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, meetings.meetingStatus)
        // The number typed as "812 3456 7890" is joined with its spaces removed.
        assertEquals("81234567890", meetings.joinedMeeting.meetingNo)
        assertEquals("welcome", meetings.joinedMeeting.password)
        assertEquals(server.store.users.getValue("9876543210").name, meetings.joinedMeeting.displayName)
    }

    @Test
    fun anEmptyMeetingNumberIsRefused() {
        openJoinScreen()
        screen.findViewById<View>(R.id.joinMeeting).performClick()
        settle(200)
        // With no number typed, the field shows an error and no meeting is joined.
        assertNotNull(field(R.id.meetingNumber).error)
        assertNull(ZoomSDK.getInstance().meetingService.joinedMeeting)
    }
}
