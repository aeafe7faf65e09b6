/*
 * Holds six profile values, all strings except the integer ibc_id, compared by value.
 */
package com.brilelor.oneapp.feature.dashboard.model

data class UserShortProfileDataResponse(
    val ad_mobile: String,
    val ad_profile: String,
    val agreementDownload: String,
    val crm_id: String,
    val ibc_id: Int,
    val name: String
)
