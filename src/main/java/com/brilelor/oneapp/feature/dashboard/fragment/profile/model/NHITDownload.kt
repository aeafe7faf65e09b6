/*
 * Every field has a default, so NHITDownload() builds with status false; certificate and message
 * can be reassigned.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

data class NHITDownload(
    val status: Boolean = false,
    var certificate: String = "",
    var message: String = ""
)
