/*
 * Gson maps one call-to-action entry of a live-session banner. Each property is read from the
 * snake_case key in its annotation and stays null when that key is absent.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

import com.google.gson.annotations.SerializedName

/**
 * ctaButton is the only numeric field; all the others are strings.
 */
data class BannerCta(
    @SerializedName("cta_url")
    var ctaUrl: String? = null,

    @SerializedName("cta_title")
    var ctaTitle: String? = null,

    @SerializedName("cta_image")
    var ctaImage: String? = null,

    @SerializedName("cta_description")
    var ctaDescription: String? = null,

    @SerializedName("course_type")
    var courseType: String? = null,

    @SerializedName("cta_id")
    var ctaId: String? = null,

    @SerializedName("cta_search_text")
    var ctaSearchText: String? = null,

    @SerializedName("cta_type")
    var ctaType: String? = null,

    @SerializedName("cta_button")
    var ctaButton: Int? = null,

)
