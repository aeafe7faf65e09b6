/*
 * Pairs a link string with an accompanying text string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model

data class PaymentLinkResponse(
    val link: String,
    val text: String
)
