/*
 * Carries five required social media strings; unlike SocialMedia, no field is nullable or
 * defaulted, and it has no secondry_contact_detail.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class SocialMediaPostRequest(
    val Facebook: String,
    val Instagram: String,
    val Linkedin: String,
    val Pinterest: String,
    val Twitter: String
)
