/*
 * Tests the self-learning screens against the fake server: the home list of three skill groups
 * with their videos, a video's details page, view-all paging, and search. openSelfLearning opens
 * the screen through its link and waits for the three group rows. titles reads one text view from
 * each shown row; its default ID is the one used by the view-all and search lists.
 */
package com.brilelor.oneapp.learning

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.brightcove.BrightCoveActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.selflearning.home.adaptor.SLChildListAdaptor
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = PHONE)
class SelfLearningTest : LearningTestBase() {

    private fun list() = view<RecyclerView>(R.id.listView)

    private fun titles(rv: RecyclerView, id: Int = R.id.searchVideoTitleTV) =
        rowsOf(rv).map { it.findViewById<TextView>(id).text.toString() }

    private fun openSelfLearning() {
        openLink("selflearning", R.id.navSelfLearning)
        // The server has three skill groups, so three rows means the home list has loaded.
        idleUntil { rowsOf(list()).size == 3 }
    }

    @Test
    fun skillGroupsAVideosDetailsItsShareLinkAndItsAssessment() {
        openSelfLearning()
        assertEquals(listOf("Communication", "Product", "Closing"), titles(list(), R.id.skillHadingTV))
        val communication = rowsOf(list())[0].findViewById<RecyclerView>(R.id.skillVideoRV)
        assertEquals(listOf("Listening first", "Speaking simply", "Asking good questions", "Body language"),
            titles(communication, R.id.videoTitleTv))
        (communication.adapter as SLChildListAdaptor).data.forEach { assertNotNull(image(it.image)) }

        pauseFrames()
        rowsOf(communication)[0].findViewById<View>(R.id.itemView).performClick()
        // Peeking keeps the intent queued for follow below.
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val details = follow(dashboard) as SLVideoDetailsActivity
        val title = details.findViewById<TextView>(R.id.searchVideoTitleTV)
        // The details screen fills in asynchronously, so this waits for the title before checking
        // the rest.
        tickUntil { title.text.toString() == "Listening first" }
        assertEquals("Communication", details.findViewById<TextView>(R.id.categoryNameTv).text.toString())
        val player = details.findViewById<BrightCoveActivity>(R.id.brightcoveVideo)
        tickUntil { player.videoPlayer.videoDisplay.currentVideo != null }
        assertEquals("6300000000201", player.videoPlayer.videoDisplay.currentVideo.id)

        details.findViewById<View>(R.id.shareIconBtn).performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://sl.example/v/t-101",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The video's assessment opens its quiz on the dashboard
        val fill = details.findViewById<View>(R.id.fillAssementBtn)
        assertEquals(View.VISIBLE, fill.visibility)
        fill.performClick()
        // The assessment starts a new DashboardActivity; reassigning dashboard points later view()
        // and nav calls at it.
        dashboard = follow(details) as DashboardActivity
        tickUntil { nav.currentDestination?.id == R.id.btQuizFragment && current.view != null }
        // "1 of 4" means the quiz has loaded its first question.
        tickUntil { view<TextView>(R.id.headerTxt).text.toString() == "1 of 4" }
    }

    @Test
    fun viewAllPagesThroughASkillsVideos() {
        openSelfLearning()
        rowsOf(list())[0].findViewById<View>(R.id.skillHadingBtn).performClick()
        waitFor(R.id.navSelfLearningViewAll)
        // Five to a page from the server: the second page follows the first
        idleUntil { rowsOf(list()).size == 7 }
        assertEquals("Handling anger", titles(list()).last())
        // The count and the empty view follow the pages as they load
        idleUntil { view<TextView>(R.id.videoCount).text.toString() == "Total videos: 7" }
        assertEquals(View.GONE, view<View>(R.id.emtyyUpcomingTestView).visibility)
    }

    @Test
    fun searchFindsVideosByTheirWords() {
        openSelfLearning()
        click(R.id.searchText)
        waitFor(R.id.navSelfLearningSearchPage)
        // The top videos first
        idleUntil { rowsOf(list()).size == 10 }
        view<TextView>(R.id.searchET).text = "plan"
        click(R.id.searchButton)
        // Only the two matching videos remain, in the order the server returns them.
        idleUntil { titles(list()) == listOf("Starter plan", "Premium plan") }
        assertEquals("Total videos: 2", view<TextView>(R.id.videoCount).text.toString())
        view<TextView>(R.id.searchET).text = "nothing like this"
        click(R.id.searchButton)
        // A search with no matches shows the empty view.
        idleUntil { view<View>(R.id.emtyyUpcomingTestView).visibility == View.VISIBLE }
    }
}
