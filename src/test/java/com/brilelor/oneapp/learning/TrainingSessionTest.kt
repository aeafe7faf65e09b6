/*
 * Checks the training-session list against the fake server's "learning" state: one live and one
 * upcoming session, joining the live one through the Zoom SDK, and the past tab's attendance
 * labels. A tap on "Join Now" must record attendance by the user's mobile number, join the meeting
 * with the session's number, password and display name, and start the game overlay service with
 * the session ID.
 */
package com.brilelor.oneapp.learning

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.LearningRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.game.ZoomGameService
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK

@Config(qualifiers = PHONE)
class TrainingSessionTest : LearningTestBase() {

    private fun rows() = rowsOf(view<RecyclerView>(R.id.rvSessions))

    private fun column(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun liveUpcomingAndPastSessionsAndJoinNowJoinsTheMeeting() {
        openLink("NHITTraining", R.id.navLearningSession)
        // Two rows are the live and upcoming sessions from the server.
        idleUntil { rows().size == 2 }
        assertEquals(listOf("Welcome to the network", "Selling the Premium plan"), column(R.id.tvEventName))
        // The live session offers "Join Now"; the other shows "Upcoming".
        assertEquals(listOf("Join Now", "Upcoming"), column(R.id.bStart))
        assertEquals("Speaker Name: Ritu Sharma", column(R.id.tvSpeakerName)[0])

        // The Zoom SDK is set up a second after the screen opens
        advance(1200)
        rows()[0].findViewById<TextView>(R.id.bStart).performClick()
        val attended = server.store.area("learning") { LearningRoutes.State(0) }.sessionAttendance
        // Attendance is kept per mobile number as a set of session IDs; 301 is the session tapped.
        idleUntil { attended[mobile]?.contains(301) == true }
        val meeting = ZoomSDK.getInstance().meetingService
        idleUntil { meeting.meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING }
        assertEquals("81234567890", meeting.joinedMeeting.meetingNo)
        assertEquals("welcome", meeting.joinedMeeting.password)
        // The display name is the user's name and code joined by " - ".
        assertEquals("Asha Verma - CRM1001", meeting.joinedMeeting.displayName)
        // In the meeting, the game overlay service starts for this session
        val service = shadowOf(app).nextStartedService
        assertEquals(ZoomGameService::class.java.name, service.component!!.className)
        assertEquals("301", service.getStringExtra("nhitId"))
        // Leaves the meeting and settles before switching tabs.
        meeting.leaveCurrentMeeting(true)
        settle()

        // Past sessions show whether the user attended
        view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idleUntil { column(R.id.tvEventName) == listOf("Lead follow-up", "Customer care basics") }
        // Each past session shows "Attended" or "Absent" for this user.
        assertEquals(listOf("Attended", "Absent"), column(R.id.bStart))
    }
}
