/*
 * Shows a live-session banner screen for the campaign id passed in the launching intent. onCreate
 * registers a collector on LiveSessionVM's banner flow, sends the "external" banner request, and
 * shows a locally stored image as a placeholder. When a non-empty banner list arrives, setBanner
 * replaces that image with the first banner and binds two tap areas to its first two
 * call-to-action entries. bannerClick then opens either the in-app web view or the WhatsApp
 * chooser.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.ActivityBannerShowBinding
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.BannerCta
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannerShowActivity : Hilt_BannerShowActivity() {
    /**
     * Set in onCreate before anything else reads it; later code reaches views through ?. or !! on
     * this field.
     */
    private var _binding: ActivityBannerShowBinding? = null
    private var campaignId=""
    @Inject
    lateinit var dataStore: OneAppDataStore
    internal val liveSessionVM: LiveSessionVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBannerShowBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding!!.root)
        // If the intent or the extra is missing this stays empty, and the request below is still
        // sent with an empty live_session_id.
        campaignId=intent?.getStringExtra("campaignId")?:""
            initObserver()
        callBannerApiEx()

        // Show the stored image file, if present, until a banner is loaded
        val file = File(dataStore.getString(OneAppDataStore.filePath).toString())
        if (file.exists()) {
            _binding?.ivIcon?.setImageURI(Uri.fromFile(file));
        }
        _binding?.ivBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * The response is not returned here; it arrives through liveSessionBannerExResponse, which
     * initObserver collects.
     */
    private fun callBannerApiEx() {
        var request=JsonObject()
        request.addProperty("type","external")
        request.addProperty("live_session_id",campaignId)
        liveSessionVM.getLiveSessionBannerEx(request)
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                liveSessionVM.liveSessionBannerExResponse.collect {
                    // Progress is hidden on every emission and shown again only for Loading, so
                    // Success and any other state leave it hidden.
                    hideProgress()
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Success -> {

                            // A null or empty list changes nothing, so the stored placeholder
                            // image, if any, stays on screen.
                            it.data?.let { data ->
                                if (data.isNotEmpty()) {
                                    setBanner(data)
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only the first banner: its image is loaded only when the URL is neither null nor
     * empty, while img1 and img2 are bound to its first and second CTA in either case.
     */
    internal fun setBanner(data: List<LIveSessionBannerResponse>) {
        if (data[0].banner != null && data[0].banner != "") {
            Glide.with(this)
                .load(data[0].banner)
                .into(_binding!!.ivIcon)

        }
        _binding?.img1?.setOnClickListener {
            bannerClick(data[0].bannerCta[0])

        }
        _binding?.img2?.setOnClickListener {
            bannerClick(data[0].bannerCta[1])

        }
    }

    /**
     * "web" opens BannerWebView with ctaUrl and closes this screen; "whatsapp" passes
     * ctaDescription and ctaId to the chooser and keeps this screen open; any other type does
     * nothing.
     */
    private fun bannerClick(bannerCta: BannerCta) {
        if (bannerCta.ctaType == "web") {
            var intent = Intent(this, BannerWebView::class.java)
            intent.putExtra("url", bannerCta.ctaUrl)
            startActivity(intent)
            finish()
        } else if (bannerCta.ctaType == "whatsapp") {
            AppUtils.openWhatsUpChooser(this, bannerCta.ctaDescription, true, bannerCta.ctaId)
        }
    }

}
