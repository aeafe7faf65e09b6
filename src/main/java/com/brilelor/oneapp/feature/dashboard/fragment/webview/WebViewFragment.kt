/*
 * Shows either a web page or a remote PDF inside the dashboard, picking the mode by whether the
 * web_url argument contains ".pdf". onViewCreated reads the navigation arguments, configures the
 * WebView with progress, fullscreen-video and file-upload handling, or starts a RemotePDFViewPager
 * download that reports back through the DownloadFile.Listener callbacks. A file upload is a round
 * trip: onShowFileChooser stores the page's ValueCallback and launches a picker, and
 * onActivityResult later answers that stored callback exactly once. The commission flags set from
 * the arguments are read later by the back button and onStart to send timestamp events, and
 * storage permission gates the PDF download button.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview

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
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentWebViewBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), DownloadFile.Listener {

    /**
     * Backing field for the view binding; it lives only between onCreateView and onDestroyView,
     * which is why every access goes through the nullable binding.
     */
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    /**
     * Pending upload callback from the page; it is non-null only while a picker launched by
     * onShowFileChooser awaits its result.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mCapturedImageURI: Uri? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private lateinit var dbActivity: DashboardActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dbActivity = activity as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val pdfUrl = arguments?.getString("pdf_url") ?: ""
        val webUrl = arguments?.getString("web_url") ?: ""
        val title = arguments?.getString("title") ?: ""
        // Stored as fields, not locals, because onStart and the back button read them after this
        // method returns; a non-empty value marks the screen as opened from that commission flow.
        commissionSummary = arguments?.getString("commissionSummary") ?: ""
        val csSummaryId = arguments?.getString("Commission_Summary_Invoice_Id") ?: ""
        val csName = arguments?.getString("Commission_Summary_Customer_Name") ?: ""
        val csInvoiceNumber =
            arguments?.getString("Commission_Summary_Invoice_Number") ?: ""
        val csInvoiceDate = arguments?.getString("Commission_Summary_Purchase_Date") ?: ""
        commissionInvoice = arguments?.getString("commInvoice") ?: ""
        val ciInvoiceNumber = arguments?.getString("Commission_Invoice_Number") ?: ""
        val ciInvoiceDate = arguments?.getString("Commission_Invoice_Date") ?: ""

        binding?.apply {

            actionBar.headerTxt.text = title
            actionBar.ibBack.setOnClickListener {
                if (commissionSummary.isNotEmpty()) {
                    Utils.sendTimeStampEvent("OA-Commission Summary-11", requireActivity())
                }
                if (commissionInvoice.isNotEmpty()) {
                    Utils.sendTimeStampEvent("OA-Commission Invoice-10", requireActivity())
                }
                findNavController().popBackStack()
            }

            // When the URL contains ".pdf" the WebView is hidden and the PDF pager downloads
            // pdfUrl instead; the two branches never both run.
            if (!webUrl.contains(".pdf")) {

                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.databaseEnabled = true
                // Plain client used only as a delegate by the chrome client below: the loader
                // shows for every progress value under 100 and hides once loading reaches 100.
                val progressClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        if (newProgress < 100) {
                            dbActivity.showProgress()
                        }
                        if (newProgress == 100) {
                            dbActivity.hideProgress()
                        }
                    }
                }

                webView.webChromeClient = object : WebChromeClient() {
                    private var mCustomView: View? = null
                    private var mCustomViewCallback: CustomViewCallback? = null
                    private var mOriginalOrientation = 0
                    private var mOriginalSystemUiVisibility = 0
                    override fun onProgressChanged(view: WebView, newProgress: Int) =
                        progressClient.onProgressChanged(view, newProgress)

                    override fun getDefaultVideoPoster(): Bitmap? {
                        return if (mCustomView == null) null else BitmapFactory.decodeResource(
                            dbActivity.resources, 2130837573
                        )
                    }

                    // Reverses onShowCustomView: detaches the fullscreen view and restores the
                    // saved system UI flags and orientation before telling the WebView the view is
                    // gone.
                    override fun onHideCustomView() {
                        (dbActivity.window.decorView as FrameLayout).removeView(mCustomView)
                        mCustomView = null
                        dbActivity.window.decorView.systemUiVisibility =
                            mOriginalSystemUiVisibility
                        dbActivity.requestedOrientation = mOriginalOrientation
                        mCustomViewCallback!!.onCustomViewHidden()
                        mCustomViewCallback = null
                    }

                    override fun onShowCustomView(
                        paramView: View,
                        paramCustomViewCallback: CustomViewCallback
                    ) {
                        // A second show request while a view is already up hides the current one
                        // instead of stacking another, so the call acts as a toggle.
                        if (mCustomView != null) {
                            onHideCustomView()
                            return
                        }
                        mCustomView = paramView
                        // The current UI flags and orientation are saved before the video view
                        // covers the decor view, so onHideCustomView can put them back; the -1
                        // layout params mean MATCH_PARENT in both directions.
                        mOriginalSystemUiVisibility = dbActivity.window?.decorView?.systemUiVisibility ?: 0
                        mOriginalOrientation = dbActivity.requestedOrientation
                        mCustomViewCallback = paramCustomViewCallback
                        (dbActivity.window?.decorView as FrameLayout).addView(
                            mCustomView,
                            FrameLayout.LayoutParams(-1, -1)
                        )
                    }

                    override fun onShowFileChooser(
                        view: WebView,
                        filePath: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        // Double check that we don't have any existing callbacks
                        if (mFilePathCallback != null) {
                            // The WebView expects each callback to be answered once; a
                            // still-pending one gets null so that earlier request ends as
                            // cancelled before the new one replaces it.
                            mFilePathCallback!!.onReceiveValue(null)
                        }
                        mFilePathCallback = filePath
                        // Only the third accept type is examined here, e.g. acceptTypes ["a", "b",
                        // "image/png"] gives an image picker that allows several picks; if that
                        // entry names neither image nor video, no MIME type is set on the intent.
                        if (fileChooserParams.acceptTypes.size > 2) {
                            val i = Intent(Intent.ACTION_GET_CONTENT)
                            i.addCategory(Intent.CATEGORY_OPENABLE)
                            if (fileChooserParams.acceptTypes[2].contains("image")) {
                                i.type = "image/*"
                                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            } else {
                                if (fileChooserParams.acceptTypes[2].contains("video")) {
                                    i.type = "video/*"
                                }
                            }
                            i.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            val captureIntents = arrayOf<Intent>()
                            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                            chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
                            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents)
                            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
                        } else {
                            val i = Intent(Intent.ACTION_GET_CONTENT)
                            i.addCategory(Intent.CATEGORY_OPENABLE)
                            // A page that accepts only video gets the video picker.
                            i.type = if (fileChooserParams.acceptTypes.all { it.startsWith("video") }) "video/*" else "image/*"
                            //for multiple file uploading
                            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            i.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            val captureIntents = arrayOf<Intent>()
                            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                            chooserIntent.putExtra(Intent.EXTRA_INTENT, i)
                            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents)
                            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
                        }
                        // Returning true tells the WebView the chooser is handled and the stored
                        // callback will be answered later from onActivityResult.
                        return true
                    }
                }

                webView.webViewClient = object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Every link is loaded back into this same WebView and true is returned,
                        // so navigation stays in the fragment instead of opening an external
                        // browser.
                        if (url != null && view != null) {
                            view.loadUrl(url)
                        }
                        return true
                    }
                }

                webView.loadUrl(webUrl)
            } else {
                pdfLayout.visibility = View.VISIBLE
                webView.visibility = View.GONE
                remotePDFViewPager = RemotePDFViewPager(requireActivity(), pdfUrl, this@WebViewFragment)
            }

            // The download button appears whenever a PDF URL was passed, regardless of which
            // display branch ran above.
            if (pdfUrl.isNotEmpty()) {
                actionBar.download.visibility = View.VISIBLE
                webView.settings.builtInZoomControls = true

                actionBar.download.setOnClickListener {
                    // Analytics events are sent only for the commission flows whose IDs arrived,
                    // then the download runs with any exception caught and printed so a failed
                    // download does not crash the screen; without permission the click only asks
                    // for it.
                    if (Utils.checkStoragePermissions(requireActivity())) {

                        if (csSummaryId.isNotEmpty()) {
                            val inp = Properties()
                            inp.addAttribute("Purchase Date", csInvoiceDate)
                            inp.addAttribute("Customer Name", csName)
                            inp.addAttribute("invoice number", csInvoiceNumber)
                            inp.addAttribute("invoice id", csSummaryId)
                            MoEAnalyticsHelper.trackEvent(requireActivity(), "OA-Commission Summary-9", inp)
                        }

                        if (ciInvoiceNumber.isNotEmpty()) {
                            val inp = Properties()
                            inp.addAttribute("Invoice Number", ciInvoiceNumber)
                            inp.addAttribute(" Invoice Creation Date", ciInvoiceDate)
                            MoEAnalyticsHelper.trackEvent(requireActivity(), "OA-Commission Invoice-9", inp)
                        }
                        try {
                            dbActivity.downloadFileFromUrl(pdfUrl, requireActivity())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Utils.requestStoragePermissions(requestMultiplePermissions)
                    }
                }
            }
        }
    }

    private fun updateLayout() {
        // The parent check keeps the pager from being added twice, since adding a view that
        // already has a parent throws IllegalStateException.
        if (remotePDFViewPager?.parent == null) {
            binding?.pdfLayout?.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Download callback from RemotePDFViewPager; it builds the adapter from the file name taken
     * from the URL and attaches the pager, but does nothing if the fragment is no longer visible.
     */
    override fun onSuccess(url: String, destinationPath: String) {
        if (isVisible) {
            pdfPagerAdapter = PDFPagerAdapter(
                requireActivity(),
                FileUtil.extractFileNameFromURL(url)
            )
            remotePDFViewPager?.adapter = pdfPagerAdapter
            updateLayout()
        }
    }

    private val INPUT_FILE_REQUEST_CODE = 1
    private val FILECHOOSER_RESULTCODE = 1


    /**
     * Registered as a property initializer so registration happens during fragment construction,
     * before the fragment is started, which the Activity Result API requires. The explanation
     * dialog appears only when the result map is non-empty and at least one permission was denied;
     * an empty map yields no dialog.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var allGranted = true
            permissions.entries.forEach {
                if (!it.value)
                    allGranted = false
            }
            if (permissions.isNotEmpty() && !allGranted) {
                Utils.showDialog(
                    requireActivity(),
                    resources.getString(R.string.storage_permission_msg)
                )
            }
        }

    private var commissionInvoice: String = ""
    private var commissionSummary: String = ""

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a user who denied storage access is asked again each time the
        // screen returns to the foreground; onViewCreated has already set the commission flags
        // used below.
        if (!Utils.checkStoragePermissions(requireActivity())) {
            Utils.requestStoragePermissions(requestMultiplePermissions)
        }
        if(commissionSummary.isNotEmpty()){
            Utils.sendTimeStampEvent("OA-Commission Summary-8", requireActivity())
        }
        if(commissionInvoice.isNotEmpty()){
            Utils.sendTimeStampEvent("OA-Commission Invoice-8", requireActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Multiple picks are read from the clip data, a single pick from intent.dataString; a
        // cancelled or empty pick sends null.
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            // Stays null unless the pick succeeded with data, so a cancelled picker still answers
            // the page's callback with null.
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                val dataString = intent?.dataString
                val clipData = intent?.clipData
                if (clipData != null && clipData.itemCount > 0) {
                    // Multiple selection arrives in clip data, e.g. picking two photos gives
                    // itemCount 2 and an array of two URIs; clip data is preferred over dataString
                    // when both are present.
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                } else if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            mFilePathCallback!!.onReceiveValue(results)
            // Clearing the callback after answering keeps it from being answered twice and lets
            // the next onShowFileChooser start clean.
            mFilePathCallback = null
            return
        }
        // Results for other request codes, or with no pending upload, fall through to the default
        // handling.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onProgressUpdate(progress: Int, total: Int) {}

    override fun onFailure(e: Exception?) {}

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is closed when the fragment itself is destroyed, not with the view, so it is
        // released once at the end of the fragment's life.
        pdfPagerAdapter?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }
}
