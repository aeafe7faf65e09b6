/*
 * Gson maps a live-session banner payload, with its call-to-action entries parsed as BannerCta
 * objects.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Built with defaults, the two lists start empty rather than null.
 */
data class LIveSessionBannerResponse(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("banner")
    var banner: String? = null,

    @SerializedName("banner_cta")
    var bannerCta: ArrayList<BannerCta> = arrayListOf(),

    @SerializedName("start_time")
    var startTime: String? = null,

    @SerializedName("interval")
    var interval: ArrayList<String> = arrayListOf(),

    @SerializedName("banner_time")
    var bannerTime: Int? = null,

)
