package com.brilelor.oneapp.learning

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.LearningRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Status
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KBBrightCovePlayerActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KBYoutubePlayerActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KnowledgeBankVM
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryImageListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter.CategoryListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.fragments.KBSearchCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File

@Config(qualifiers = PHONE)
class KnowledgeBankTest : LearningTestBase() {

    private fun titles(rv: RecyclerView, id: Int = R.id.tvTittle) =
        rowsOf(rv).map { it.findViewById<TextView>(id).text.toString() }

    private fun list() = view<RecyclerView>(R.id.recyclerView)

    private fun openKnowledgeBank() = openLink("kb", R.id.navKnowledgeBank)

    /** Waits for the search's empty answer for [page]: the list has ended and no request is out. */
    private fun endOfList(search: KBSearchCategoryFragment, answers: LiveData<out Resource<out List<*>>>, page: Int) =
        idleUntil { search.page == page && answers.value?.status == Status.SUCCESS && answers.value?.data?.isEmpty() == true }

    @Test
    fun browseCategoriesAndTheirVideosImagesAndDocumentsAndPlayAVideo() {
        openKnowledgeBank()
        val parents = view<RecyclerView>(R.id.rvParent)
        val categories = view<RecyclerView>(R.id.rvChild)
        idleUntil { rowsOf(parents).size == 2 && rowsOf(categories).size == 2 }
        assertEquals(listOf("Products", "Sales skills"), rowsOf(parents).map { texts(it)[0] })
        assertEquals(listOf("Plans", "Brand"), titles(categories, R.id.tvName))
        assertNotNull(image((categories.adapter as CategoryListAdapter).mList[0].imagesmall))
        rowsOf(parents)[1].findViewById<View>(R.id.parentCategoryButton).performClick()
        idleUntil { titles(categories, R.id.tvName) == listOf("Sales calls") }
        rowsOf(parents)[0].findViewById<View>(R.id.parentCategoryButton).performClick()
        idleUntil { titles(categories, R.id.tvName) == listOf("Plans", "Brand") }

        rowsOf(categories)[0].performClick()
        waitFor(R.id.selectedCategoryFragment)
        assertEquals("Plans", view<TextView>(R.id.tvTittle).text.toString())
        idleUntil { titles(list()) == listOf("Starter plan explained", "Premium plan walkthrough") }
        click(R.id.imageButton)
        // Image tiles carry their category's name and show the server's thumbnails
        idleUntil { titles(list()) == listOf("Plans", "Plans") }
        (list().adapter as CategoryImageListAdapter).mList.forEach { assertNotNull(image(it.thumbnail)) }
        click(R.id.documentsButton)
        idleUntil { titles(list()) == listOf("Plan brochure") }

        click(R.id.videoButton)
        idleUntil { rowsOf(list()).size == 2 }
        pauseFrames()
        rowsOf(list())[0].performClick()
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val brightcove = follow(dashboard) as KBBrightCovePlayerActivity
        assertEquals("Starter plan explained", brightcove.findViewById<TextView>(R.id.tvHeading).text.toString())
        val player = brightcove.findViewById<com.brilelor.oneapp.common.brightcove.BrightCoveActivity>(R.id.brightcoveVideo)
        tickUntil { player.videoPlayer.videoDisplay.currentVideo != null }
        assertEquals("6300000000101", player.videoPlayer.videoDisplay.currentVideo.id)

        rowsOf(list())[1].performClick()
        tickUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val youtube = follow(dashboard) as KBYoutubePlayerActivity
        val yt = youtube.findViewById<com.google.android.youtube.player.YouTubePlayerView>(R.id.ytPlayer)
        tickUntil { yt.isPlaying }
        // The link carries a start time after the video's id.
        assertEquals("prem01", yt.videoId)
        // Closed, the player lets go of its views.
        controllerOf(youtube).pause().stop().destroy()
        val binding = Class.forName(KBYoutubePlayerActivity::class.java.name + "Kt").getDeclaredField("_binding").apply { isAccessible = true }
        assertNull(binding.get(null))
    }

    @Test
    fun searchPagesThroughTheResults() {
        openKnowledgeBank()
        view<View>(R.id.searchET).performClick()
        waitFor(R.id.KBSearchCategoryFragment)
        val search = current as KBSearchCategoryFragment
        val vm = ViewModelProvider(search)[KnowledgeBankVM::class.java]
        // Images are the first tab: its three fill one page, the next page is empty
        idleUntil { rowsOf(list()).size == 3 }
        endOfList(search, vm.kbSearchImageListLivedata, 2)
        click(R.id.videoButton)
        // Five to a page: the second page comes when the fifth row is shown, the empty third after the sixth
        idleUntil { rowsOf(list()).size == 6 }
        endOfList(search, vm.kbSearchVideoListLivedata, 3)
        // Counted without laying the list out again: a layout that shows the last row asks for a next page
        assertEquals(6, list().adapter!!.itemCount)
        view<TextView>(R.id.searchET).text = "call"
        click(R.id.searchButton)
        // The answer is in before the rows are looked at: laying them out again can ask for a next page
        idleUntil { vm.kbSearchVideoListLivedata.value?.data?.size == 3 }
        assertEquals(listOf("Opening a sales call", "Closing a sales call", "Follow-up calls"), titles(list()))
        view<TextView>(R.id.searchET).text = "nothing like this"
        click(R.id.searchButton)
        idleUntil { view<View>(R.id.noDataMsg).visibility == View.VISIBLE }
    }

    @Test
    fun shareAWatermarkedImageWithTheServersText() {
        openKnowledgeBank()
        val categories = view<RecyclerView>(R.id.rvChild)
        idleUntil { rowsOf(categories).size == 2 }
        rowsOf(categories)[0].performClick()
        waitFor(R.id.selectedCategoryFragment)
        idleUntil { titles(list()) == listOf("Starter plan explained", "Premium plan walkthrough") }
        click(R.id.imageButton)
        idleUntil { titles(list()) == listOf("Plans", "Plans") }

        // The poster is watermarked by the server for this user before it is downloaded
        rowsOf(list())[0].findViewById<View>(R.id.shareButton).performClick()
        val downloads = shadowOf(dashboard.getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }
        val url = shadowOf(downloads.getRequest(0)).uri.toString()
        assertTrue(url.endsWith("/kb-watermarked-i1-CRM1001.png"))
        // The plain poster with the user's name and CRM id written on it in white
        val plain = image((list().adapter as CategoryImageListAdapter).mList[0].image_url)!!
        val marked = image(url)!!
        fun white(i: BufferedImage) = (0 until i.width * i.height).count { i.getRGB(it % i.width, it / i.width) == -1 }
        assertEquals(listOf(plain.width, plain.height, 0), listOf(marked.width, marked.height, white(plain)))
        assertTrue(white(marked) > 100)

        // The system finishes the download; sharing it again sends it with the server's text
        File(android.os.Environment.getExternalStorageDirectory(), "Download/OneApp/kb-watermarked-i1-CRM1001.png").apply {
            parentFile!!.mkdirs(); writeText("image")
        }
        rowsOf(list())[0].findViewById<View>(R.id.shareButton).performClick()
        idleUntil { shadowOf(dashboard).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Starter plan poster - shared by Asha Verma (9876543210). Ask me for more.",
            share.getStringExtra(Intent.EXTRA_TEXT))
        // The file goes as a stream that the receiving app can open.
        val stream = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("image", dashboard.contentResolver.openInputStream(stream)!!.bufferedReader().readText())

        // A plain download of a document is logged by the server, which serves the document
        click(R.id.documentsButton)
        idleUntil { rowsOf(list()).size == 1 }
        rowsOf(list())[0].findViewById<View>(R.id.downloadButton).performClick()
        val logs = server.store.area("learning") { LearningRoutes.State(0) }.downloadLogs
        idleUntil { logs.size == 1 }
        assertEquals("DOCUMENT", logs[0]["type"])
        assertEquals("c-plans", logs[0]["category_id"])
        idleUntil { downloads.requestCount == 2 }
        assertTrue(String(fetch(shadowOf(downloads.getRequest(1)).uri.toString())).startsWith("%PDF-"))
    }
}
