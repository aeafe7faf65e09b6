/*
 * Loads the URL passed in the "url" extra into a WebView with JavaScript enabled, under a header
 * with an empty title and a back button. The nested client keeps every navigation inside the same
 * WebView. For whatsapp: links, it also starts an external ACTION_VIEW intent.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilelor.oneapp.common.base.BaseActivity
import com.brilelor.oneapp.databinding.ActivityBannerWebViewBinding

class BannerWebView : BaseActivity() {


    private var _binding: ActivityBannerWebViewBinding? = null
    val binding: ActivityBannerWebViewBinding?
        get() = _binding
    private var url : String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBannerWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding!!.root)
        // A missing extra gives an empty string, which is passed to loadUrl unchanged.
        url=intent?.getStringExtra("url")?:""
        Log.e("url",url)
        _binding?.let {
            it.actionBar.headerTxt.text=""
            it.actionBar.ibBack.setOnClickListener {
                onBackPressed()
            }
            it.webView.settings.javaScriptEnabled = true
            it.webView.webViewClient=MyWebViewClient()
            it.webView.loadUrl(url)
        }
    }

    /**
     * Returning true means the WebView does not handle the navigation itself, because this client
     * has already loaded the URL into the same view.
     */
    class MyWebViewClient : WebViewClient(){
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            var url: String = request?.url.toString()
            view?.loadUrl(url);
            // whatsapp: links are handed to an external app
            if (url.startsWith("whatsapp:")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                view?.context?.startActivity(intent)
                // The URL was already passed to loadUrl above, so this steps the view back one
                // history entry after the external app is started.
                view?.goBack()
            }
            return true
        }

        /**
         * Load errors are ignored, and nothing is shown to the user.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
        }
    }
}
