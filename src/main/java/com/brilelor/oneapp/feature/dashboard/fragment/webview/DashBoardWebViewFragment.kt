/*
 * Hosts a web dashboard in a WebView whose URL carries the application token, and lets the page
 * drive navigation and file uploads. The WebChromeClient shows full-screen video by laying the
 * page's custom view over the activity's decor view, then restores orientation and system UI when
 * it hides. A file input opens a system chooser, and the stored mFilePathCallback is answered
 * later in onActivityResult. A JavaScript bridge lets the page ask to pop back to the utility
 * screen. Storage permissions are checked each time the fragment starts.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentDashBoardWebViewBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashBoardWebViewFragment : Hilt_DashBoardWebViewFragment() {

    /**
     * Set in onCreateView and cleared in onStop. View setup reads it with ?., so a null binding
     * skips the whole setup.
     */
    private var _binding: FragmentDashBoardWebViewBinding? = null

    @Inject
    lateinit var application: OneApplication

    /**
     * Assigned in onAttach so the chrome client callbacks can reach the host's window, resources
     * and requested orientation.
     */
    lateinit var dbActivity: DashboardActivity
    private var mCapturedImageURI: Uri? = null
    /**
     * Pending upload callback from the page's file input. It is held from onShowFileChooser until
     * onActivityResult, and only one is kept at a time.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    lateinit var navController: NavController
    /**
     * Sent with the chooser intent and matched in onActivityResult to route the picked files to
     * mFilePathCallback.
     */
    private val INPUT_FILE_REQUEST_CODE = 1
    private val FILECHOOSER_RESULTCODE = 1


    /**
     * postMessage runs on a WebView background thread, not the main thread, so the listener must
     * switch threads before touching UI or navigation.
     */
    class WebInterface(private val listener: OnBackListener) {
        @JavascriptInterface
        fun postMessage(action: String) {
            listener.onBack(action)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the fragment is hosted by any activity other than DashboardActivity.
        dbActivity = activity as DashboardActivity
    }


    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                // True only when every entry is granted. For example, {READ: true, WRITE: false}
                // gives false, and the dialog is shown.
                val isGranted = !permissions.values.contains(false)
                if (!isGranted) {
                    Utils.showDialog(
                        requireActivity(),
                        resources.getString(R.string.storage_permission_msg)
                    )
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen checks again and may prompt again.
        if (!Utils.checkStoragePermissions(requireActivity())) {
            Utils.requestStoragePermissions(requestMultiplePermissions)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashBoardWebViewBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Built once per view creation, so a token that changes later is not seen until the view
        // is recreated.
        val url = "https://webapp.example/?token=" + application.token

        _binding?.apply {
            // The page's scripts and the bridge below need JavaScript. DOM storage and database
            // support are enabled for the page's own storage.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true


            webView.webChromeClient =
                object : WebChromeClient() {

                    // Full-screen state: the custom view now shown, its callback, and the
                    // orientation and UI flags to restore on hide.
                    private var mCustomView: View? = null
                    private var mCustomViewCallback: CustomViewCallback? = null
                    private var mOriginalOrientation = 0
                    private var mOriginalSystemUiVisibility = 0

                    override fun getDefaultVideoPoster(): Bitmap? {
                        // The poster bitmap is returned only while a custom view is up. Otherwise
                        // null lets WebView use its default poster.
                        return if (mCustomView == null) {
                            null
                        } else BitmapFactory.decodeResource(
                            dbActivity.resources,
                            2130837573
                        )
                    }

                    // Reverses onShowCustomView in order: it detaches the view, restores the saved
                    // UI flags and orientation, then tells WebView the view is gone.
                    override fun onHideCustomView() {
                        (dbActivity.window.decorView as FrameLayout).removeView(mCustomView)
                        mCustomView = null
                        dbActivity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                        dbActivity.requestedOrientation = mOriginalOrientation
                        mCustomViewCallback!!.onCustomViewHidden()
                        mCustomViewCallback = null
                    }

                    override fun onShowCustomView(
                        paramView: View,
                        paramCustomViewCallback: CustomViewCallback
                    ) {
                        // A second show request while one is up hides the current view instead of
                        // showing the new one.
                        if (mCustomView != null) {
                            onHideCustomView()
                            return
                        }
                        mCustomView = paramView
                        // Saved before the view is added so onHideCustomView can restore it. Falls
                        // back to 0 when there is no window.
                        mOriginalSystemUiVisibility = dbActivity.window?.decorView?.systemUiVisibility ?: 0
                        mOriginalOrientation = dbActivity.requestedOrientation
                        mCustomViewCallback = paramCustomViewCallback
                        (dbActivity.window.decorView as FrameLayout).addView(
                            mCustomView,
                            FrameLayout.LayoutParams(-1, -1)
                        )
                    }


                    // Returning true claims the request, so the stored callback is answered later
                    // in onActivityResult.
                    override fun onShowFileChooser(
                        view: WebView,
                        filePath: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {

                        // Double check that we don't have any existing callbacks
                        if (mFilePathCallback != null) {
                            // The earlier callback gets null, so the page sees its previous picker
                            // as cancelled before the new one replaces it.
                            mFilePathCallback!!.onReceiveValue(null)
                        }
                        mFilePathCallback = filePath
                        if (fileChooserParams.acceptTypes.size > 2) {
                            val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
                            imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
                            // If the third type mentions neither image nor video, the intent type
                            // stays unset.
                            if (fileChooserParams.acceptTypes[2].contains("image")) {
                                imageIntent.type = "image/*"
                                imageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            } else if (fileChooserParams.acceptTypes[2].contains("video")) {
                                imageIntent.type = "video/*"
                            }
                            imageIntent.putExtra(
                                Intent.EXTRA_TITLE,
                                "Image Chooser"
                            )
                            // An empty initial-intent list means the chooser offers only apps that
                            // handle imageIntent.
                            val captureIntents = arrayOfNulls<Intent>(0)
                            val intent = Intent(Intent.ACTION_CHOOSER)
                            intent.putExtra(Intent.EXTRA_INTENT, imageIntent)
                            intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents)
                            startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
                        } else {
                            val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
                            imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
                            // A page that accepts only video gets the video picker.
                            imageIntent.type = if (fileChooserParams.acceptTypes.all { it.startsWith("video") }) "video/*" else "image/*"
                            imageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            imageIntent.putExtra(
                                Intent.EXTRA_TITLE,
                                "Image Chooser"
                            )
                            val captureIntents = arrayOfNulls<Intent>(0)
                            val intent = Intent(Intent.ACTION_CHOOSER)
                            intent.putExtra(Intent.EXTRA_INTENT, imageIntent)
                            intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents)
                            startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
                        }
                        return true
                    }

                }
            // The object is exposed to the page as window.communityInterface. Its postMessage
            // strings arrive in onBack.
            webView.addJavascriptInterface(WebInterface(object : OnBackListener {
                override fun onBack(action: String) {
                    try {
                        // Compared ignoring case, so "GO_BACK" also matches. Any other action is
                        // ignored.
                        if (action.equals("go_back", true) || action.equals("Go_back", true)) {
                            // Hops to the main thread because bridge calls arrive on a background
                            // thread.
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Pops back to navUtility and keeps navUtility itself, because
                                // inclusive is false.
                                navController.popBackStack(R.id.navUtility, false)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }), "communityInterface")

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Every link is loaded inside this same WebView. Returning true stops the
                    // default handling.
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            webView.loadUrl(url)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes, or with no pending callback, go to the default
        // handling.
        if (requestCode != INPUT_FILE_REQUEST_CODE || mFilePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        // Stays null when the user cancels or nothing is returned, which tells the page no file
        // was picked.
        var results: Array<Uri>? = null
        // Check that the response is a good one. Multiple picks come in the clip data.
        if (resultCode == Activity.RESULT_OK) {
            val dataString = intent?.dataString
            val clipData = intent?.clipData
            // Clip data, which carries multiple picks, takes precedence. For example, three picked
            // images give an array of three URIs.
            if (clipData != null && clipData.itemCount > 0) {
                results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
            } else if (dataString != null) {
                results = arrayOf(
                    Uri.parse(
                        dataString
                    )
                )
            }
        }
        mFilePathCallback!!.onReceiveValue(results)
        // Cleared after delivery so the next chooser starts with no pending callback.
        mFilePathCallback = null
    }

    override fun onStop() {
        super.onStop()
        // After this, a later onViewCreated without onCreateView would find no binding and skip
        // setup.
        _binding = null
    }
}
