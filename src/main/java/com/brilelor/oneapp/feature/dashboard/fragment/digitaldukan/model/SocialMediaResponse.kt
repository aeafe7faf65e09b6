/*
 * Bundles a ContactDetail, a SocialMedia and two non-null URL strings; all four properties are
 * required and read-only.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class SocialMediaResponse(
    val contact_detail: ContactDetail,
    val digital_dukan_url: String,
    val social_media: SocialMedia,
    val video_url: String
)
