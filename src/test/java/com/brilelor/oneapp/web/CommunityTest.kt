/*
 * Drives the dashboard's community screens end to end against the test server. Each test opens the
 * dashboard or a link, reaches a screen through the bottom bar, drawer or nav controller, and acts
 * on views or a page bridge. It then waits with idleUntil until the screen or the server's "web"
 * state shows the result, so assertions compare what the app sent with what the server recorded.
 * Gallery answers MediaStore lookups from files in the cache directory, so picked videos have real
 * sizes. composeNodes flattens the Compose semantics tree, so the refer screen can be read and
 * clicked without view ids.
 */
package com.brilelor.oneapp.web

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import apiserver.DashboardRoutes
import apiserver.ServedFiles
import apiserver.WebRoutes
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.Referral
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.CreatePostFragment
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.MyNetworkFragment
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.MyNetworkNativeFragment
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.adapter.PostDetailsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My network (feed, create post, web community) and the refer-community screen. */
class CommunityTest : WebTest() {

    /**
     * A getter, so every read goes back to the store rather than a cached copy. The lambda
     * supplies the State for the "web" area, the area whose posts and videos these tests watch the
     * server change.
     */
    private val state get() = server.store.area("web") { WebRoutes.State() }

    private fun feed() = view<RecyclerView>(R.id.rvPostLayout)

    /**
     * Moves the test clock 50 ms before looking the row up, giving pending layout a chance to run.
     * The !! fails the test when position i has no bound view holder, for example a row that is
     * not laid out yet.
     */
    private fun row(i: Int): View { advance(50); return feed().findViewHolderForAdapterPosition(i)!!.itemView }

    /** A share target installed on the device. */
    private fun installShareApp() {
        // Registers one activity accepting ACTION_SEND with text/plain in the default category, so
        // share intents the app builds resolve to an installed target.
        val share = ComponentName("com.share.app", "com.share.app.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(share)
        shadowOf(app.packageManager).addIntentFilterForActivity(share,
            IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun feedLikeUnlikeShareAndDownloadCountedByTheServer() {
        openDashboard()
        bottomNav(R.id.navMyNetwork)
        // Waits for exactly two rows, the posts the server starts with, before any row is read.
        idleUntil { currentFragment is MyNetworkNativeFragment && (feed().adapter?.itemCount ?: 0) == 2 }
        // Only channel partners may write posts.
        assertEquals(View.GONE, view<View>(R.id.edtCreatePost).visibility)
        // The feed lists newest first: a post published later appears at row 0.
        assertEquals("Our team meet-up in Pune.", row(0).findViewById<TextView>(R.id.tvSummary).text.toString())
        assertEquals("2 Share ", row(1).findViewById<TextView>(R.id.tvShowShare).text.toString())

        // Row 1 shows post 1. Its share count of 2, shown as "2 Share ", must reach 3 after one
        // share click.
        val post = state.posts.first { it.postId == 1 }
        advance(1100)
        // Each like click waits until the server records the member's number before the next
        // click. The second click on the same row removes the number again, so liking is a toggle
        // and not a counter.
        row(1).findViewById<View>(R.id.llLikes).performClick()
        idleUntil { "9876543210" in post.likedBy }
        advance(1100)
        row(1).findViewById<View>(R.id.llLikes).performClick()
        idleUntil { "9876543210" !in post.likedBy }
        // Share and download are clicked back to back, and then both counts are awaited together.
        // One click each takes shares from 2 to 3 and downloads to 1.
        row(1).findViewById<View>(R.id.llShare).performClick()
        row(1).findViewById<View>(R.id.llDownload).performClick()
        idleUntil { post.shareCount == 3 && post.downloadsCount == 1 }
    }

    @Test
    fun channelPartnerPostsTextWithAnImageAndSeesItInTheFeed() {
        // The partner's uploaded profile photo, shown beside the partner's posts.
        val photo = ServedFiles.of(server.store).add("avatar", "me.png", "image/png", ServedFiles.png(0xFF8844AA.toInt()))
        // Stores the photo's served id as the profile photo of member 9876543214 in the dashboard
        // area. The feed later gives this member's posts that photo as the author image.
        server.store.area("dashboard") { DashboardRoutes.State() }.photos["9876543214"] = photo
        openDashboard("9876543214")
        // The dashboard opens with no error, and the bottom bar offers My Network.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertTrue(dashboard.findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.navMyNetwork).isVisible)
        bottomNav(R.id.navMyNetwork)
        // Unlike the first test's member, this one sees the create-post entry, so the wait
        // includes its visibility.
        idleUntil { currentFragment is MyNetworkNativeFragment && view<View>(R.id.edtCreatePost).visibility == View.VISIBLE }
        view<View>(R.id.edtCreatePost).performClick()
        idleUntil { currentFragment is CreatePostFragment }
        advance(1100)

        // Nothing written and nothing picked: refused on the screen.
        view<View>(R.id.btnPostSubmit).performClick()
        // Submitting with no text and no file shows the upload error toast.
        assertEquals(app.getString(R.string.upload_post_error_msg), ShadowToast.getTextOfLatestToast())

        val picture = File(app.cacheDir, "site-visit.png").apply { writeBytes(ServedFiles.png(0xFF33AA55.toInt())) }
        advance(1100)
        view<View>(R.id.btnImage).performClick()
        // The image button starts ACTION_GET_CONTENT for a result. The test answers it directly
        // through the activity's shadow with RESULT_OK, and the screen then shows the file name.
        val pick = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idleUntil { view<TextView>(R.id.txtFileName).text.endsWith("site-visit.png") }
        view<EditText>(R.id.etUserPost).setText("New office opened today")
        advance(1100)
        view<View>(R.id.btnPostSubmit).performClick()

        // After a successful submit the app returns to the feed, which now has 3 rows: the two
        // seeded posts plus the new one.
        idleUntil { currentFragment is MyNetworkNativeFragment && (feed().adapter?.itemCount ?: 0) == 3 }
        assertEquals("Your post has been published", ShadowToast.getTextOfLatestToast())
        // On the server the new post is last in the list, while in the feed it is row 0.
        val post = state.posts.last()
        assertEquals("9876543214" to "New office opened today", post.userId to post.text)
        assertTrue(post.image.endsWith(".png"))
        assertEquals("New office opened today", row(0).findViewById<TextView>(R.id.tvSummary).text.toString())
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.postImg).visibility)
        // The author image ends with "files/" plus the id add() returned, so the feed row carries
        // the served path of the photo registered for this member.
        assertTrue((feed().adapter as PostDetailsAdapter).mList[0].userImage.endsWith("files/$photo"))
    }

    /** The device's media gallery: the files in the app's cache, with their sizes, as MediaStore serves them. */
    class Gallery : ContentProvider() {
        /**
         * Maps any Uri to the cache file named by its last path segment. For example,
         * EXTERNAL_CONTENT_URI/long.mp4 reads cacheDir/long.mp4.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Every query, whatever its projection, selection or order, returns one row with only the
         * DATA column, holding the file's path.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        /**
         * The descriptor spans the whole file. For long.mp4 its length is 11 × 1024 × 1024 =
         * 11534336 bytes.
         */
        override fun openAssetFile(uri: Uri, mode: String) =
            AssetFileDescriptor(ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY), 0, file(uri).length())
        /**
         * Every Uri is typed video/mp4, whatever file it names.
         */
        override fun getType(uri: Uri) = "video/mp4"
        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Writes a zero-filled file of the given size to the cache, then clicks the video button. It
     * answers the ACTION_PICK with a MediaStore video Uri ending in that file name, which Gallery
     * resolves back to the file. Gallery must already be registered and CreatePostFragment must be
     * on screen.
     */
    private fun pickVideo(name: String, size: Int) {
        File(app.cacheDir, name).writeBytes(ByteArray(size))
        advance(1100)
        view<View>(R.id.btnVideo).performClick()
        val pick = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name)))
    }

    @Test
    fun videoUpToTenMegabytesIsPostedAndALargerOneRefused() {
        // Registers Gallery under MediaStore.AUTHORITY, so the app's resolver lookups of media
        // Uris reach it in this test.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Reaches My Network through a link naming mynetwork, instead of the bottom bar.
        openLink("9876543214", "mynetwork")
        idleUntil { view<View>(R.id.edtCreatePost).visibility == View.VISIBLE }
        view<View>(R.id.edtCreatePost).performClick()
        idleUntil { currentFragment is CreatePostFragment }

        // 11534336 bytes is over the 10 MB limit. The pick is refused with a dialog, and no file
        // name is shown.
        pickVideo("long.mp4", 11 * 1024 * 1024)
        settle(200)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("Video file you trying to post must be less than 10 MB."))
        assertEquals(View.GONE, view<View>(R.id.txtFileName).visibility)
        // Dismissed so the next dialog lookup cannot find this one.
        ShadowDialog.getLatestDialog().dismiss()

        // 1024 × 1024 = 1048576 bytes is under the limit and is accepted.
        pickVideo("walkthrough.mp4", 1024 * 1024)
        idleUntil { view<TextView>(R.id.txtFileName).text.endsWith("walkthrough.mp4") }
        view<EditText>(R.id.etUserPost).setText("Site walkthrough")
        advance(1100)
        view<View>(R.id.btnPostSubmit).performClick()
        idleUntil { currentFragment is MyNetworkNativeFragment && (feed().adapter?.itemCount ?: 0) == 3 }
        val post = state.posts.last()
        assertEquals("Site walkthrough", post.text)
        // post.video is a "files/<id>" path. Removing the prefix gives the served-file id, and the
        // stored upload holds all 1048576 bytes.
        assertEquals(1024 * 1024, ServedFiles.of(server.store).get(post.video.removePrefix("files/"))!!.bytes.size)
    }

    @Test
    fun webCommunityDownloadsAndSharesWhatThePageAsks() {
        openDashboard()
        // Nothing in the app opens the web community; its destination has no id in the committed R.
        currentFragment.findNavController().navigate(app.resources.getIdentifier("myNetworkWebFragment", "id", app.packageName))
        idleUntil { currentFragment is MyNetworkFragment }
        settle(200)
        val web = view<WebView>(R.id.webView)
        // The community page URL carries the app's token as a query parameter.
        assertEquals("https://community.example/posts?token=" + app.token, shadowOf(web).lastLoadedUrl)
        // The page talks to the app through the JavaScript interface named communityInterface. The
        // test calls its postMessage directly with the JSON a page would send.
        val bridge = shadowOf(web).getJavascriptInterface("communityInterface") as MyNetworkFragment.WebInterface

        val file = server.baseUrl + "files/seed-post-1.png"
        // A download message queues a DownloadManager request for exactly the given URL and shows
        // the download-start toast.
        bridge.postMessage("""{"action":"download","url":"$file"}""")
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(file, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
        assertEquals(app.getString(R.string.downloading_start_msg), ShadowToast.getTextOfLatestToast())

        installShareApp()
        // With video and image empty, the chooser's inner intent still carries the text as
        // EXTRA_TEXT.
        bridge.postMessage("""{"action":"share","video":"","image":"","text":"Join our community"}""")
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals("Join our community", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The semantics nodes of the Compose screen shown in the nav host, depth first. */
    private fun composeNodes(): List<SemanticsNode> {
        // Returns the first view, searching depth first, that is a Compose root. The !! fails the
        // test when the fragment shows no Compose content.
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        // Adds each node before its children, so every parent precedes its descendants in the
        // list.
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        // The unmerged tree keeps text nodes separate from the clickable node that contains them,
        // which the invite lookup depends on.
        walk(find(currentFragment.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Nodes without a Text property contribute nothing. The result is every text on screen, in
     * tree order.
     */
    private fun composeTexts() = composeNodes().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    @Test
    fun referCommunityShowsTheConfiguredRulesAndInvitesWithTheCrmId() {
        val banner = server.baseUrl + "files/refer-banner.png"
        ServedFiles.of(server.store).put("refer-banner.png", "image/png", ServedFiles.png(0xFFFF8800.toInt()))
        // The referral config, a banner URL and the rules joined by "||", is written under
        // one-app-config/referralProgram.
        FirebaseDatabase.getInstance("https://referral-db.example/").getReference("one-app-config").child("referralProgram")
            .setValue(Referral(banner, "Invite members you know||Each joining member counts once"))
        openDashboard()
        // The share text is built from the CRM id, so the test waits until it is loaded.
        idleUntil { Utils.crmId.isNotEmpty() }
        drawer(R.id.navReferCommunity)
        // The two rules separated by "||" are shown as one text, each rule on its own line
        // prefixed with "- ". The clock moves 50 ms per check so the screen can update.
        idleUntil { advance(50); "- Invite members you know\n- Each joining member counts once" in composeTexts() }
        assertTrue(composeTexts().contains(app.getString(R.string.title_rules)))

        installShareApp()
        // The invite button is the clickable node that has a child whose text is the share title
        // string.
        val invite = composeNodes().first { n ->
            n.config.contains(SemanticsActions.OnClick) && n.children.any { c ->
                c.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == app.getString(R.string.title_share_communinty) }
            }
        }
        // Invokes the click action directly, as a tap would.
        invite.config[SemanticsActions.OnClick].action!!.invoke()
        val shared = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The signed-in member's CRM id (CRM1001) is the referrer.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("utm_campaign=CRM1001%2FOneApp"))
        // The referrer appears URL-encoded in the shared text: %2F stands for "/" and %3D for "=".
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("reffredby%3DCRM1001"))
    }
}
