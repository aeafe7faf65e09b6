/*
 * Drives the QOS video screen under Robolectric. Each test signs a member in and marks the video
 * pending with 30 watched seconds on the store's record. It then launches the screen, clicks,
 * advances frames and waits on the store's user and record. The screen resumes from the record and
 * writes watched seconds back as it plays, so the tests wait on that value. Continue is checked as
 * refused before 108 watched seconds. After that, it clears the pending flag and opens the
 * dashboard or onboarding, depending on the step passed in.
 */
package com.brilelor.oneapp.onboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.OnboardRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.QOSActivity
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The QOS video: resumed where the server says, watched to 90 %, then the step is recorded. */
class QosTest : OnboardTestBase() {

    /**
     * Both values are set on the store before launch, so the screen loads a pending video with a
     * 30-second resume point. The wait on the header title holds the caller back until the route's
     * data has reached the screen.
     */
    private fun openQos(mobile: String, step: Int): QOSActivity {
        signIn(mobile, step)
        user.qosPending = true
        record.qosWatchedSeconds = 30
        val qos = launch(QOSActivity::class.java, Intent(app, QOSActivity::class.java)
            .putExtra("designationName", user.designation).putExtra("stepCount", step))
        idleUntil { qos.findViewById<TextView>(R.id.headerTxt).text == OnboardRoutes.QOS_VIDEO.title }
        frames()
        return qos
    }

    @Test
    fun videoResumesContinueUnlocksAtNinetyPercentAndTheDashboardOpens() {
        val qos = openQos("9876543212", 11)
        val player = qos.findViewById<BrightCoveActivity>(R.id.brightcoveVideo).videoPlayer
        // The 30 seconds from the record come back from the player in milliseconds.
        assertEquals(30_000L, player.currentPositionLong)
        // With the choreographer paused, frames advance only when the test calls frames(), so the
        // samples below are taken at known intervals.
        ShadowChoreographer.setPaused(true)
        qos.findViewById<View>(R.id.ivPlayButton).performClick()
        // While it plays, the user's number moves about the video.
        val number = qos.findViewById<View>(R.id.tv_flash_number)
        // Eight samples 250 ms apart: more than one distinct translationX value shows the number
        // moved at least once.
        assertTrue(List(8) { frames(250); number.translationX }.toSet().size > 1)
        frames(80_000)
        // Waits until the screen has written back at least 108 watched seconds, the point after
        // which continue is accepted.
        idleUntil { record.qosWatchedSeconds >= 108 }
        qos.findViewById<View>(R.id.continueButton).performClick()
        idleUntil { !user.qosPending && shadowOf(qos).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(qos).nextStartedActivity.component?.className)
        // The QOS screen finishes as it hands over to the dashboard.
        assertTrue(qos.isFinishing)
    }

    @Test
    fun continueStaysLockedBeforeNinetyPercentAndOnboardingFollowsForAnUnfinishedUser() {
        val qos = openQos("9876543211", 3)
        qos.findViewById<View>(R.id.ivPlayButton).performClick()
        // Continue pressed right after play, before the threshold, only shows the route's tooltip
        // as a toast and leaves the pending flag set.
        qos.findViewById<View>(R.id.continueButton).performClick()
        assertEquals(OnboardRoutes.QOS_VIDEO.tooltip, toast())
        assertTrue(user.qosPending)
        frames(80_000)
        idleUntil { record.qosWatchedSeconds >= 108 }
        qos.findViewById<View>(R.id.continueButton).performClick()
        idleUntil { !user.qosPending && shadowOf(qos).peekNextStartedActivity() != null }
        val next = shadowOf(qos).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
        // The onboarding screen receives the same step count, 3, under the key StepCount.
        assertEquals(3, next.getIntExtra("StepCount", -1))
        // Continue ends disabled once the step is recorded.
        assertFalse(qos.findViewById<View>(R.id.continueButton).isEnabled)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun fullScreenAgainAfterLeavingItFillsTheWholeWidth() {
        val qos = openQos("9876543212", 11)
        val video = qos.findViewById<BrightCoveActivity>(R.id.brightcoveVideo)
        // A reported 1600 x 900 size gives the player the video's shape before full-screen is
        // toggled.
        video.videoPlayer.eventEmitter.emit(EventType.VIDEO_SIZE_KNOWN, mapOf(Event.WIDTH to 1600, Event.HEIGHT to 900))
        val fullScreen = video.rootView.findViewById<View>(R.id.full_screen)
        tap(fullScreen)
        frames(200)
        // In full-screen the top bar is hidden.
        assertFalse(qos.findViewById<View>(R.id.topView).isShown)
        qos.onBackPressed()
        frames(600)
        // Back on the page: 720 px less the 20dp (40 px) margins each side
        assertEquals(640, video.videoPlayer.width)
        tap(fullScreen)
        frames(200)
        // At xhdpi the 360dp-wide screen is 720 px, so the second full-screen entry again spans
        // the whole width, with no margins.
        assertEquals(720, video.videoPlayer.width)
    }
}
