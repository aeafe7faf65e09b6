/*
 * Shows a web page in a WebView under a header whose back button pops the navigation stack. The
 * URL comes from the fragment arguments under "ZOOM_WEB_URL" and the title from a string resource.
 * The view binding is created in onCreateView, used in onViewCreated and set back to null in
 * onStop, so all access goes through a nullable getter.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.zoomWeb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.FragmentWebViewBinding

class ZoomWebFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, toString() on the null result gives the text "null", and
        // that text is what gets loaded.
        val webUrl = arguments?.getString("ZOOM_WEB_URL").toString()
        val webTitle = resources.getString(R.string.zoom_meeting_header_title)


        binding?.apply {
            actionBar.headerTxt.text = webTitle
            actionBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            webView.settings.javaScriptEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = true
            // Every link the page follows is loaded into this same WebView, and returning true
            // tells the WebView the load was already handled here.
            webView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                    if (url != null) {
                        webView?.loadUrl(url)
                    }
                    return true
                }
            }

            webView.loadUrl(webUrl)
        }
    }

    /**
     * Hands back _binding unchanged, so each caller must cope with null through ?.
     */
    private val binding get() = _binding


    override fun onStop() {
        super.onStop()
        // From here until the next onCreateView, binding is null, and any binding?.apply block is
        // skipped.
        _binding = null
    }
}
