/*
 * Opens a banner's call-to-action path in an external viewer when the adapter reports a tap on the
 * banner at a given position.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import android.content.Intent
import android.net.Uri
import com.brilelor.oneapp.feature.dashboard.fragment.utility.adapter.DashboardUtilityAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse

internal class BannerClickListener(
    private val data: List<BannerListResponse>?,
    private val fragment: DBUtilityFragment
) : DashboardUtilityAdapter.OnBannerClick {
    override fun onClick(position: Int) {
        try {
            // Every "#" is removed before parsing, and a null list, entry or path gives null, so
            // nothing is launched.
            val ctaPathJoiningCall = data?.get(position)?.cta_path?.replace("#", "")
            if (!ctaPathJoiningCall.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ctaPathJoiningCall))
                fragment.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
