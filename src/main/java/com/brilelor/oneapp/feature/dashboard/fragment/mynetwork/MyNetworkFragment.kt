/*
 * Shows a community web page in a WebView and connects it to Android features. On every resume the
 * fragment sets up the WebView, installs a chrome client for fullscreen video and file picking,
 * and loads the page with the application token in its query string. A file pick starts a chooser
 * for result, and onActivityResult hands the chosen URIs to the callback that onShowFileChooser
 * stored. The page calls the nested WebInterface under the name "communityInterface" to download
 * files or to share text, images and video. A file share first downloads through DownloadManager,
 * then shares when a completion broadcast with the stored download id arrives.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentWebViewBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class MyNetworkFragment : Hilt_MyNetworkFragment() {
    /**
     * Set in onCreateView and cleared in onStop, so any binding access after onStop gets null
     * until onCreateView runs again, and the safe-call blocks are then skipped.
     */
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding
    /**
     * Assigned in onAttach by a cast, so attaching to any host that is not a DashboardActivity
     * throws ClassCastException.
     */
    private lateinit var dbActivity: DashboardActivity

    @Inject
    lateinit var application: OneApplication

    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mCapturedImageURI : Uri? = null

    private val INPUT_FILE_REQUEST_CODE = 1
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * The WebView's pending file chooser callback; it must be answered once, either with null by a
     * newer chooser request or with the result in onActivityResult.
     */
    private var mFilePathCallback : ValueCallback<Array<Uri>>? = null

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. The
     * dialog appears only when the result map is non-empty and holds at least one denial:
     * {camera=true, storage=false} shows it, while an empty map shows nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if(permissions.isNotEmpty() && !permissions.all { it.value }) {
                Utils.showDialog(requireActivity(),resources.getString(R.string.storage_camera_permission_msg))
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * All setup runs again on each resume, so the listeners, the JavaScript interface and both
     * clients are replaced and the page reloads whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // The token is inserted into the query as it is, without URL encoding.
        val url = "https://community.example/posts?token=${application.token}"

        val title = resources.getString(R.string.my_network_header_title)
        binding?.apply {
            actionBar.headerTxt.text = title
            actionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }

            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true
            // A new WebInterface is exposed on every resume, so its fields, including any pending
            // share download id, start empty; the interface takes effect with the loadUrl below.
            webView.addJavascriptInterface(WebInterface(dbActivity,requestMultiplePermissions), "communityInterface")

            webView.webChromeClient = object : WebChromeClient() {

                // This state belongs to the chrome client object and holds the current fullscreen
                // view plus the UI flags and orientation to restore when it closes.
                private var mCustomView: View? = null
                private var mCustomViewCallback: CustomViewCallback? = null
                private var mOriginalOrientation = 0
                private var mOriginalSystemUiVisibility = 0

                // Returns a poster only while a fullscreen view is showing; otherwise it returns
                // null and the WebView uses its default.
                override fun getDefaultVideoPoster(): Bitmap? {
                    var result: Bitmap? = null
                    if (mCustomView == null) {
                        result = null
                    } else {
                        result = BitmapFactory.decodeResource(dbActivity.resources, 2130837573)
                    }
                    return result
                }

                // Reverses onShowCustomView: it removes the view from the decor, restores the
                // saved flags and orientation, and then tells the WebView that fullscreen ended.
                override fun onHideCustomView() {
                    (dbActivity.window.decorView as FrameLayout).removeView(this.mCustomView)
                    this.mCustomView = null
                    dbActivity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                    dbActivity.requestedOrientation = mOriginalOrientation
                    mCustomViewCallback!!.onCustomViewHidden()
                    mCustomViewCallback = null

                }

                override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
                    // A second show request while a view is already up closes the current one and
                    // does not show the new one.
                    if (this.mCustomView != null) {
                        onHideCustomView()
                        return
                    }
                    this.mCustomView = paramView
                    // The flags and orientation are saved before the view is added so that
                    // onHideCustomView can restore them.
                    mOriginalSystemUiVisibility = dbActivity.window?.decorView?.systemUiVisibility ?: 0
                    mOriginalOrientation = dbActivity.requestedOrientation
                    this.mCustomViewCallback = paramCustomViewCallback
                    (dbActivity.window?.decorView as FrameLayout).addView(
                        this.mCustomView,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )

                }

                override fun onShowFileChooser(
                    view: WebView,
                    filePath: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Only one chooser can be pending, so the earlier callback is answered with
                    // null, which cancels it, before the new one is stored.
                    if (mFilePathCallback != null) {
                        mFilePathCallback!!.onReceiveValue(null)
                    }
                    mFilePathCallback = filePath
                    var intent: Intent? = null

                    // Intent to launch gallery; the third accept type decides between image and video
                    if(fileChooserParams.acceptTypes.size > 2)
                    {
                        intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent!!.addCategory(Intent.CATEGORY_OPENABLE)


                        // checking if the image file is selected. or video file
                        if (fileChooserParams.acceptTypes[2].contains("image"))
                        {
                            intent.type = "image/*"
                            // Intent for gallery to enable multiple image file selection
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        }
                        else if (fileChooserParams.acceptTypes[2].contains("video"))
                        {
                            intent.type = "video/*"
                        }

                        intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

                        // The empty initial-intents array makes the chooser list only the apps
                        // that handle the GET_CONTENT intent.
                        val intentArray =
                            arrayOf<Parcelable>()
                        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                        // The result comes back in onActivityResult under INPUT_FILE_REQUEST_CODE.
                        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
                    }

                    else{ // image upload, or video when the page accepts only video

                        intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent!!.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = if (fileChooserParams.acceptTypes.all { it.startsWith("video") }) "video/*" else "image/*"

                        // Intent for gallery to enable multiple image file selection
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

                        val intentArray =
                            arrayOf<Parcelable>()
                        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
                        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)

                    }
                    // Return true to indicate that the host application has handled the file chooser request.
                    return true
                }
            }

            webView.webViewClient = object : WebViewClient() {
                // Loading the URL in the same view and returning true cancels the original
                // navigation and replaces it, so every link stays inside this WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true

                }
            }

            webView.loadUrl(url)
        }
    }

    /**
     * The page calls postMessage on a WebView background thread, not the main thread. The fields
     * keep values from the last message and are read later by the download and share helpers.
     */
    class WebInterface(
        private val mContext: DashboardActivity,
        private val requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    ) {
        /**
         * Set on each message; it decides whether downloadFileFromUrl records the download id and
         * whether onComplete acts on a broadcast.
         */
        var isShare: Boolean = false
        var action = ""
        var url = ""
        var video = ""
        var image = ""
        private var sendTxt = ""
        /**
         * Id of the DownloadManager job waiting to be shared; -1 means none is pending.
         */
        private var shareDownloadId = -1L
        /**
         * Guards against registering onComplete twice while a share download is pending.
         */
        private var receiverRegistered = false

        /**
         * Handles download and share requests posted from the web page
         */
        @JavascriptInterface
        fun postMessage(callbackValue: String) {
            try {
                // The JSON message needs a string "action". A download needs "url", and a share
                // needs "video", "image" and "text". A missing key makes JSONObject.get throw, and
                // a non-string value fails the cast; both are caught and logged below. Any other
                // action is stored and then ignored.
                val obj = JSONObject(callbackValue)
                action = obj["action"] as String
                if (action.equals("download", ignoreCase = true)) {
                    isShare = false
                    url = obj["url"] as String
                    if (url.isNotEmpty()) {
                        try {
                            downloadFileFromUrl(url, mContext)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        toast(mContext,mContext.getString(R.string.not_data_available_msg))
                    }
                } else if (action.equals("share", ignoreCase = true)) {
                    isShare = true
                    video = obj["video"] as String
                    image = obj["image"] as String
                    sendTxt = obj["text"] as String
                    // Image comes first, then video, then text. An empty image with a non-empty
                    // video shares the video; if both are empty, only the text is shared.
                    if(image.isNotEmpty()) {
                        shareCategoryItem(image)
                    } else if(video.isNotEmpty()) {
                        shareCategoryItem(video)
                    } else {
                        shareText()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun shareCategoryItem(url: String) {
            if (url.isNotEmpty()) {
                // Without permission the request is only launched. The launcher's callback just
                // shows a dialog on denial, so the page has to post the share again.
                if(Utils.checkStoragePermissions(mContext)) {
                    try {
                        // Reset so the id stays -1 when the file already exists and nothing is
                        // queued; that path shares through the media scanner callback and
                        // registers no receiver.
                        shareDownloadId = -1L
                        downloadFileFromUrl(url, mContext)
                        if (shareDownloadId != -1L && !receiverRegistered) {
                            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            mContext.registerReceiver(onComplete, filter)
                            receiverRegistered = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else {
                    Utils.requestCameraAndStoragePermissions(requestMultiplePermissions)
                }
            } else {
                toast(mContext,mContext.getString(R.string.not_data_available_msg))
            }
        }

        /**
         * Gets every download-complete broadcast but ignores those whose id differs from
         * shareDownloadId. On a match it unregisters itself and shares DownloadManager's URI for
         * the file; if that URI is null, nothing is shared.
         */
        private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if(isShare && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                    val bundle = intent.extras
                    var downloadId: Long
                    if (bundle != null) {
                        downloadId = bundle.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                        // getLong returns 0 when the extra is missing, which never equals a
                        // pending id or -1, so such a broadcast is ignored.
                        if (downloadId != shareDownloadId) return
                        mContext.unregisterReceiver(this)
                        receiverRegistered = false
                        shareDownloadId = -1L
                        val manager = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                        manager.getUriForDownloadedFile(downloadId)?.let { shareFile(it) }
                    }
                }
            }
        }

        /**
         * Returns true when a download was queued or the file already existed. It returns false
         * for a URL that does not start with "http" (https passes) or when an exception is caught.
         */
        private fun downloadFileFromUrl(urlStr: String, activity: FragmentActivity): Boolean {
            return if (urlStr.startsWith("http")) {
                try {
                    val dir = File(Environment.getExternalStorageDirectory(), "Download/OneApp")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // The name is the text after the last '/': ".../media/pic.jpg" is saved as
                    // Download/OneApp/OneAppDatapic.jpg. Any query string stays in the name, and a
                    // URL ending in '/' gives just "OneAppData".
                    val fileName = urlStr.substring(urlStr.lastIndexOf('/') + 1)
                    val file = File(dir.absolutePath + File.separator + "OneAppData" + fileName)
                    // An existing file is not downloaded again. A share scans it to get a content
                    // URI and shares that; a download only shows a toast.
                    if (!file.exists()) {
                        val downloadManager =
                            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        val request =
                            DownloadManager.Request(Uri.parse(urlStr)).setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI
                                        or DownloadManager.Request.NETWORK_MOBILE
                            ).setDestinationUri(Uri.fromFile(file))
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        val downloadId = downloadManager.enqueue(request)
                        if (isShare) shareDownloadId = downloadId
                        if (isShare) toast(activity,activity.getString(R.string.sharing_start_msg)) else toast(activity,activity.getString(R.string.downloading_start_msg))
                        // The scan runs right after enqueue, before the download has finished, and
                        // its callback does nothing.
                        MediaScannerConnection.scanFile(
                            activity, arrayOf(file.toString()),
                            null
                        ) { path, uri -> }
                    } else {
                        if (isShare) {
                            // The scanner callback runs off the main thread, so starting the share
                            // activity is posted to the UI thread.
                            MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null) { _, uri ->
                                if (uri != null) activity.runOnUiThread { shareFile(uri) }
                            }
                        } else {
                            toast(activity,activity.getString(R.string.file_downloaded_successfully))
                        }
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(activity, "Unable to download the file")
                    false
                }
            } else false
        }

        private fun shareText() {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "One App")
            share.putExtra(Intent.EXTRA_TEXT, sendTxt)
            // If no app can handle text/plain, a toast is shown instead of the chooser.
            if (share.resolveActivity(mContext.packageManager) != null) {
                mContext.startActivity(Intent.createChooser(share, "Share Text"))
            }
            else {
                toast(mContext,"No app found on your phone which can perform this action")
            }
        }

        private fun shareFile(path: Uri) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = if (image.isEmpty() && video.isNotEmpty()) "video/*" else "image/jpg"
            share.putExtra(Intent.EXTRA_TEXT, sendTxt)
            share.putExtra(Intent.EXTRA_STREAM, path)
            mContext.startActivity(Intent.createChooser(share, "share"))
        }

    }

    /**
     * Handles only the chooser request while a callback is pending; everything else goes to super.
     * A cancel or missing data delivers null, which the WebView treats as cancelled. Multiple
     * picks arrive in clipData, which takes precedence, so three selected images give an array of
     * three URIs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
                var results: Array<Uri>? = null

                if (resultCode == Activity.RESULT_OK) {

                    // getting the selected file if it exists
                    val dataString = data?.dataString
                    val clipData = data?.clipData
                    if (clipData != null) {
                        results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                    } else if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
                mFilePathCallback!!.onReceiveValue(results)
                // Cleared so the next chooser request does not answer a callback that has already
                // been used.
                mFilePathCallback = null
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the storage permission is requested again each time the fragment
        // becomes visible without it.
        if(!Utils.checkStoragePermissions(requireActivity())) {
            Utils.requestStoragePermissions(requestMultiplePermissions)
        }
    }

    override fun onStop() {
        super.onStop()
        _binding = null
    }
}
