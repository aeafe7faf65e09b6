/*
 * Runs the live-session screen end to end on a phone configuration, against the fake server's
 * "learning" state and a Firebase database. Before each test, the device is marked online and the
 * database holds one job, "job-7", whose video the player must load. openLiveSession opens the
 * screen and waits until the button reads "Live Now" and the served speaker photo is drawn. The
 * main test follows a tap on that button through attendance, the details activity, comments with a
 * cooldown and a blocked word, and the banners. The other two tests cover session status by time
 * and a user whose block ID is set.
 */
package com.brilelor.oneapp.learning

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.LearningRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.BannerShowActivity
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.BannerWebView
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionDetailsActivity
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionFragment
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionCommentData
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionJobsData
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

@Config(qualifiers = PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveSessionTest : LearningTestBase() {

    /**
     * A getter, so each use fetches the database instance again; jobs are stored under their job
     * ID, as onAir writes "job-7".
     */
    private val jobs get() = FirebaseDatabase.getInstance("https://your-project-id-default-rtdb.firebaseio.com/").getReference("jobs")
    /**
     * Comments are kept per job: the test pushes them under "job-7", the job that onAir puts on
     * air.
     */
    private val comments get() = FirebaseDatabase.getInstance("https://live-session-db.example/").getReference("comments")
    /**
     * Creates the "learning" area with State(0) if no test has made it yet; each attendance entry
     * is a map whose "event" key holds the session's speaker name.
     */
    private fun attendance() = server.store.area("learning") { LearningRoutes.State(0) }.liveAttendance

    /** The device is online, and the streaming side has a job on air for the session. */
    @Before
    fun onAir() {
        // The next three lines give the active network the internet capability, so any read of its
        // capabilities finds the device online.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Both trees are cleared before the job is written, so jobs or comments from an earlier
        // test do not carry over.
        comments.setValue(null)
        jobs.setValue(null)
        // "processing" is the state that goes with "Live Now" here; the upcoming/completed test
        // overwrites it with "completed".
        jobs.child("job-7").setValue(LiveSessionJobsData(jobId = "job-7", videoId = "6300000000301", state = "processing"))
    }

    private fun openLiveSession() {
        openLink("livesession", R.id.navLiveSession)
        // Waits on the label rather than for a fixed time, because the session status comes back
        // asynchronously.
        idleUntil { view<TextView>(R.id.liveSessionBtn).text.toString() == "Live Now" }
        assertEquals("Kavya Nair", view<TextView>(R.id.speakerName).text.toString())
        // The speaker's photo, as the server serves it
        val photo = image((current as LiveSessionFragment).meetingStatusInfo!!.speaker_image_url!!)!!.getRGB(0, 0)
        // The image is loaded asynchronously, so this waits until the bitmap's pixel at (10, 10)
        // equals the served image's pixel at (0, 0).
        idleUntil { (view<ImageView>(R.id.speakerImage).drawable as? BitmapDrawable)?.bitmap?.getPixel(10, 10) == photo }
    }

    @Test
    fun liveNowRecordsAttendanceAndOpensThePlayerCommentsAndBanners() {
        openLiveSession()
        pauseFrames()
        view<View>(R.id.liveSessionBtn).performClick()
        // peekNextStartedActivity leaves the intent queued, so follow(dashboard) can still take it
        // below.
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        // Exactly one attendance entry is recorded for the tap, and it is named after the speaker.
        assertEquals(1, attendance().size)
        assertEquals("Kavya Nair", attendance()[0]["event"])
        val live = follow(dashboard) as LiveSessionDetailsActivity
        assertEquals("Winning the festive season", live.findViewById<TextView>(R.id.name).text.toString())
        val player = live.findViewById<BrightCoveActivity>(R.id.brightcove_video)
        tickUntil { player.videoPlayer.videoDisplay.currentVideo != null }
        // The player loads the videoId of the job written in onAir.
        assertEquals("6300000000301", player.videoPlayer.videoDisplay.currentVideo.id)

        // Another viewer's comment arrives, then the user's own goes out
        val list = live.findViewById<RecyclerView>(R.id.rv_comments)
        // push() creates a new child key, so each comment is a separate entry; the fields are ID,
        // text, name, time and code.
        comments.child("job-7").push().setValue(LiveSessionCommentData("c1", "Hello all", "Ravi", 1L, "CRM2002"))
        tickUntil { rowsOf(list).size == 1 }
        // Each row shows the commenter's name first and the text second.
        assertEquals(listOf("Ravi", "Hello all"), texts(rowsOf(list)[0]))
        val box = live.findViewById<View>(R.id.ll_comment)
        val wait = live.findViewById<View>(R.id.ll_msg)
        // The comment box appears only after loading, so the test waits for it before typing.
        tickUntil { box.visibility == View.VISIBLE }
        live.findViewById<EditText>(R.id.et_comment).setText("Great session")
        live.findViewById<View>(R.id.tv_send).performClick()
        tickUntil { rowsOf(list).size == 2 }
        // The user's comment appears at row 0, above the earlier one, with the code in brackets
        // after the name.
        assertEquals(listOf("Asha Verma (CRM1001)", "Great session"), texts(rowsOf(list)[0]))
        // The next comment waits for the session's cooldown (30 s)
        assertEquals(View.GONE, box.visibility)
        assertEquals(View.VISIBLE, wait.visibility)
        // 31 s is one second past the 30 s cooldown, so the box is back and the waiting message is
        // hidden.
        advance(31_000)
        assertEquals(View.VISIBLE, box.visibility)
        assertEquals(View.GONE, wait.visibility)

        // A comment with a blocked word is never posted and ends commenting in this session
        live.findViewById<EditText>(R.id.et_comment).setText("what an idiot")
        live.findViewById<View>(R.id.tv_send).performClick()
        advance(500)
        // After half a second there are still two rows, so the blocked comment was never added.
        assertEquals(2, rowsOf(list).size)
        assertEquals(View.GONE, box.visibility)
        // The campaign ID stored here is the same value the blocked-user test writes as blockID to
        // stop a user from joining.
        assertEquals("camp-2026-12", runBlocking { OneAppDataStore(app).getString(OneAppDataStore.campainId).first() })

        // The banner's buttons: its link opens in the banner web page, its chat in WhatsApp
        val banner = live.findViewById<View>(R.id.bannerView)
        // Waits until the banner is shown and laid out with a height, so the taps below land on
        // real views.
        tickUntil { banner.isShown && banner.height > 0 }
        assertTrue(visibleTexts(banner).containsAll(listOf("Know more", "Chat with us")))
        // tapToStart returns the tapped activity, and follow takes the activity it started, here
        // the banner web page.
        val web = follow(tapToStart(live, R.id.img1)) as BannerWebView
        assertEquals("https://learn.example/offer", shadowOf(web.binding!!.webView).lastLoadedUrl)
        assertChat(tapToStart(live, R.id.img2))

        // Leaving shows the post-session banner, whose link opens too
        live.findViewById<View>(R.id.ibBack).performClick()
        // Back starts the post-session banner activity and finishes the details screen.
        val after = follow(live) as BannerShowActivity
        assertTrue(live.isFinishing)
        // The post-session buttons get their click listeners and width later, so the test waits
        // before tapping.
        tickUntil { after.findViewById<View>(R.id.img1).hasOnClickListeners() && after.findViewById<View>(R.id.img1).width > 0 }
        assertTrue(visibleTexts(after.window.decorView).containsAll(listOf("Register now", "Chat with us")))
        val register = follow(tapToStart(after, R.id.img1)) as BannerWebView
        assertEquals("https://learn.example/register", shadowOf(register.binding!!.webView).lastLoadedUrl)
        assertChat(tapToStart(after, R.id.img2))
    }

    /** Taps the view [id] of [from], then lets frames come until the tap has started an activity. */
    private fun tapToStart(from: Activity, id: Int): Activity {
        tap(from.findViewById(id))
        // Peeking leaves the started intent queued for follow or assertChat to take.
        tickUntil { shadowOf(from).peekNextStartedActivity() != null }
        return from
    }

    /** [from] opened the chooser for a WhatsApp chat with the session's number. */
    private fun assertChat(from: Activity) {
        // nextStartedActivity removes the intent from the queue, unlike the peek in tapToStart.
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chat intent is wrapped inside the chooser; the session's number is read from its
        // "phone" query parameter.
        assertEquals("919800000000", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!.getQueryParameter("phone"))
    }

    @Test
    fun theSessionIsUpcomingBeforeItsStartAndCompletedAfterItsEnd() {
        // The last session's stream has ended
        jobs.child("job-7").setValue(LiveSessionJobsData(jobId = "job-7", videoId = "6300000000301", state = "completed"))
        // Times in LIVE are offsets from state.created: here the session starts a day later and
        // lasts one hour.
        val state = server.store.area("learning") { LearningRoutes.State(0) }
        state.live = LearningRoutes.LIVE.copy(startOffset = LearningRoutes.DAY, endOffset = LearningRoutes.DAY + LearningRoutes.HOUR)
        openLink("livesession", R.id.navLiveSession)
        idleUntil { view<TextView>(R.id.liveSessionBtn).text.toString() == "Upcoming" }
        // An upcoming session has status 0 and comments turned off ("0").
        assertEquals(listOf(0, "0"), (current as LiveSessionFragment).meetingStatusInfo!!.let { listOf(it.status, it.enable_comments) })

        // Began at midnight and ended a second ago. The app reads times as hh:mm with no am/pm, so a
        // start at 12:00 reads as before every later minute of the day.
        while (LocalTime.now().let { it.hour % 12 == 0 && it.minute == 0 }) Thread.sleep(1_000)
        // Today's local midnight, in epoch milliseconds.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Both offsets are taken relative to state.created, so the session runs from midnight
        // until one second before now.
        state.live = LearningRoutes.LIVE.copy(startOffset = midnight - state.created, endOffset = System.currentTimeMillis() - 1_000 - state.created)
        openLink("livesession", R.id.navLiveSession)
        idleUntil { view<TextView>(R.id.liveSessionBtn).text.toString() == "Completed" }
        // A completed session has status 2, with comments still off.
        assertEquals(listOf(2, "0"), (current as LiveSessionFragment).meetingStatusInfo!!.let { listOf(it.status, it.enable_comments) })
    }

    @Test
    fun aUserBlockedFromTheSessionCannotJoinIt() {
        // Matches the campaign ID the app stores for this session (see the main test), so the join
        // is refused.
        SecurePrefs(app).blockID = "camp-2026-12"
        openLiveSession()
        view<View>(R.id.liveSessionBtn).performClick()
        // After settling, no attendance is recorded and no activity is started.
        settle()
        assertEquals(0, attendance().size)
        assertEquals(null, shadowOf(dashboard).peekNextStartedActivity())
    }
}
