/*
 * Holds one user's profile as a data class, so equality, hashing, copy and toString are built from
 * all its fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

/**
 * Only gamification and nhit_download lack defaults, so every construction must pass them; the var
 * fields can be reassigned after construction.
 */
data class UserProfile(
    val account_number: String = "",
    var ad_mobile: String = "",
    var ad_profile: String = "",
    val agreementDownload: String = "",
    val approve_status: Int = 0,
    val bank_name: String = "",
    val city_name: String = "",
    val country_id: Int = 0,
    var crm_id: String = "",
    val email: String = "",
    val gamification: Gamification,
    val gst_number: String = "",
    val ibcClubDate: String = "",
    val ibcDate: String = "",
    var ibc_id: Int = 0,
    val id: Int = 0,
    val ifsc_code: String = "",
    var mobile: String = "",
    var name: String = "",
    var nhit_download: NHITDownload,
    var displayNHIT: Boolean = false
)
