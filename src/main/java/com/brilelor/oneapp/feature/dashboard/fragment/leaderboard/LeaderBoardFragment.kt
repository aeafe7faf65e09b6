/*
 * Shows the leaderboard web page in a WebView. onViewCreated sets the header and back button,
 * enables JavaScript and DOM storage, keeps link clicks inside the WebView, and loads
 * Constants.leaderBoardUrl with the injected application's token appended. The view binding lives
 * from onCreateView to onDestroyView, and it is always read through the nullable binding.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.leaderboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The leaderboard web page, opened with the signed-in user's token.
 */
@AndroidEntryPoint
class LeaderBoardFragment : Hilt_LeaderBoardFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding

    /**
     * Filled by the base class's inject() during onAttach, before onViewCreated reads the token.
     */
    @Inject
    lateinit var application: OneApplication

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            actionBar.headerTxt.text = resources.getString(R.string.leaderboard_header_title)
            actionBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from handling the URL itself. Loading it here
                // keeps navigation inside this view, and a null url or view is simply ignored.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            // The token is appended to the URL text as it is, with no separator or encoding added
            // here.
            webView.loadUrl(Constants.leaderBoardUrl + application.token)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
