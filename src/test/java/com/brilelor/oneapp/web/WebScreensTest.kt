/*
 * Checks the dashboard's WebView screens, plus the YouTube link list and the calculator. Each test
 * opens the dashboard or a link and reaches a screen through the bottom bar, drawer or nav
 * controller. It then reads what the WebView was asked to load through Robolectric's shadow,
 * without rendering anything. Pages are driven by calling the chrome client's file chooser and the
 * communityInterface bridge directly. Server effects are read from the served files and the "web"
 * store area.
 */
package com.brilelor.oneapp.web

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.feature.dashboard.fragment.webview.DashBoardWebViewFragment
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.DBYoutubeURLFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The dashboard's web and PDF pages, YouTube links, leaderboard and calculator. */
class WebScreensTest : WebTest() {

    /**
     * The last URL given to the webView of the screen now shown, so this is called only after that
     * screen is up.
     */
    private fun loadedUrl(): String? = shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun dashboardWebPageWithTheTokenAndItsGoBack() {
        openDashboard()
        bottomNav(R.id.navUtility)
        // Waits until the dashboard tile inside the utility screen is shown before clicking it.
        idleUntil { currentFragment.view?.findViewById<View>(R.id.dashboardInclude)?.isShown == true }
        view<View>(R.id.dashboardInclude).performClick()
        idleUntil { currentFragment is DashBoardWebViewFragment }
        // A non-empty token makes the URL check prove the token was actually appended.
        assertTrue(app.token.isNotEmpty())
        assertEquals("https://webapp.example/?token=" + app.token, loadedUrl())

        // A page that takes only video opens the video picker, and each of several picked files reaches it.
        var picked: Array<Uri>? = null
        shadowOf(view<WebView>(R.id.webView)).webChromeClient!!.onShowFileChooser(view(R.id.webView), { picked = it },
            object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN_MULTIPLE
                override fun getAcceptTypes() = arrayOf("video/*")
                override fun isCaptureEnabled() = false
                override fun getTitle(): CharSequence? = null
                override fun getFilenameHint(): String? = null
                override fun createIntent() = Intent()
            })
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals("video/*", chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // Two picks come back in ClipData rather than in the data Uri. Both must reach the
        // callback in their order.
        val clips = ClipData.newRawUri("", Uri.parse("content://media/video/1")).apply { addItem(ClipData.Item(Uri.parse("content://media/video/2"))) }
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().apply { clipData = clips })
        assertEquals(listOf("content://media/video/1", "content://media/video/2"), picked?.map { it.toString() })

        // Other messages of the page leave it open; its "go back" returns to the utility screen.
        val bridge = shadowOf(view<WebView>(R.id.webView)).getJavascriptInterface("communityInterface") as DashBoardWebViewFragment.WebInterface
        // A message the screen does not act on, such as refresh, leaves it open. Go_Back then
        // returns to navUtility.
        bridge.postMessage("refresh")
        settle(200)
        assertTrue(currentFragment is DashBoardWebViewFragment)
        bridge.postMessage("Go_Back")
        idleUntil { currentDestination == R.id.navUtility }
    }

    @Test
    fun webPageAndDownloadablePdf() {
        openDashboard()
        drawer(R.id.navTnc)
        idleUntil { currentDestination == R.id.navWebView }
        // Terms and conditions loads Constants.termConditionUrl, with the download button hidden.
        assertEquals(Constants.termConditionUrl, loadedUrl())
        assertEquals(View.GONE, view<View>(R.id.download).visibility)

        val pdf = server.baseUrl + "files/commission-invoice-CI1001.pdf"
        apiserver.ServedFiles.of(server.store).put("commission-invoice-CI1001.pdf", "application/pdf", apiserver.ServedFiles.pdf("Invoice"))
        // Passing pdf_url shows the PDF in pdf_layout, which has one child once rendered.
        currentFragment.findNavController().navigate(R.id.navWebView,
            bundleOf("web_url" to pdf, "pdf_url" to pdf, "title" to "Invoice"))
        idleUntil { view<android.view.ViewGroup>(R.id.pdf_layout).childCount == 1 }
        // Download queues a DownloadManager request for the PDF's URL.
        view<View>(R.id.download).performClick()
        settle(200)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(pdf, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
    }

    @Test
    fun zoomPageOpensTheAddressGiven() {
        openDashboard()
        // The Zoom page loads exactly the URL passed under Constants.ZOOM_WEB_URL.
        currentFragment.findNavController().navigate(R.id.navZoomWebFragment, bundleOf(Constants.ZOOM_WEB_URL to "https://zoom.example/j/123"))
        settle(300)
        assertEquals("https://zoom.example/j/123", loadedUrl())
    }

    @Test
    fun youtubeShortLinkMadeByTheServer() {
        openDashboard()
        drawer(R.id.navYoutubeUrl)
        // Waits for the three listed videos. Row 1 is the one acted on.
        idleUntil { currentFragment is DBYoutubeURLFragment && (view<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 3 }
        val list = view<RecyclerView>(R.id.recyclerView)
        advance(100)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.generateLinkButton).performClick()
        val videos = server.store.area("web") { apiserver.WebRoutes.State() }.videos
        // The server writes the generated short link into videos[1].
        idleUntil { videos[1].short_url.isNotEmpty() }
        val row = { list.findViewHolderForAdapterPosition(1)!!.itemView }
        // The row shows the link once rebound. The clock moves 50 ms per check.
        idleUntil { advance(50); row().findViewById<TextView>(R.id.shortVideoURL).text.toString() == videos[1].short_url }

        // Copy puts the short link in the clipboard, and share sends it as EXTRA_TEXT through a
        // chooser.
        row().findViewById<View>(R.id.copyLinkIcon).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(videos[1].short_url, clip.getItemAt(0).text.toString())
        row().findViewById<View>(R.id.shareIcon).performClick()
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(videos[1].short_url, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // The server keeps the link: in a later session the row shows it with no button to make one.
        openDashboard()
        drawer(R.id.navYoutubeUrl)
        idleUntil { (view<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 3 }
        advance(100)
        val again = view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(videos[1].short_url, again.findViewById<TextView>(R.id.shortVideoURL).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.generateLinkButton).visibility)
    }

    @Test
    fun leaderboardWithTheToken() {
        openDashboard()
        bottomNav(R.id.navLeaderboard)
        idleUntil { currentDestination == R.id.navLeaderboard }
        // The token is appended straight to Constants.leaderBoardUrl, with nothing added between
        // them.
        assertEquals(Constants.leaderBoardUrl + app.token, loadedUrl())
    }

    @Test
    fun calculatorOpensFromItsLink() {
        // A link naming whitec opens calculatorFragment.
        openLink("9876543210", "whitec")
        idleUntil { currentDestination == R.id.calculatorFragment }
        assertTrue(screenTexts().contains(app.getString(R.string.whitelabel_calculator)))
    }
}
