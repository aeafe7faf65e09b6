/*
 * Carries CRMID, ClientID, a complaint URL and a list of StatusCode entries.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.webview.model

data class SaarthiServiceData(
    val CRMID: String,
    val ClientID: String,
    val ComplaintURL: String,
    val status_code: List<StatusCode>
)
