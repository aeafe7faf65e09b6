/*
 * Holds optional social media strings; every field is mutable and defaults to null, so
 * SocialMedia() builds an empty instance to fill in later.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class SocialMedia(
    var Facebook: String? = null,
    var Instagram: String? = null,
    var Linkedin: String? = null,
    var Pinterest: String? = null,
    var secondry_contact_detail: String? = null,
    var Twitter: String? = null
)
