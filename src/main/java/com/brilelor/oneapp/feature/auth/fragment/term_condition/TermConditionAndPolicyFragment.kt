package com.brilelor.oneapp.feature.auth.fragment.term_condition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.databinding.FragmentWebViewBinding

/**
 * The terms and conditions or privacy policy page, opened from login and OTP: shows the web
 * address passed as term_condition under the header_title heading. Back returns to the caller.
 */
class TermConditionAndPolicyFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding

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
        val pageUrl = arguments?.getString(Constants.TERM_CONDITION).orEmpty()
        val headerTitle = arguments?.getString(Constants.TERM_CONDITION_HEADER_TITLE).orEmpty()

        binding?.apply {
            actionBar.headerTxt.text = headerTitle
            actionBar.ibBack.setOnClickListener { findNavController().popBackStack() }
            pdfLayout.visibility = View.GONE
            webView.settings.javaScriptEnabled = true
            // Links inside the page open in the same view.
            webView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                    if (url != null) {
                        webView?.loadUrl(url)
                    }
                    return true
                }
            }
            webView.loadUrl(pageUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
