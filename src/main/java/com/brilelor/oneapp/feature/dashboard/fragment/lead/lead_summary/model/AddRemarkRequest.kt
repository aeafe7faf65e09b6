/*
 * Groups remark text with its lead, lead type and customer IDs, all as strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

data class AddRemarkRequest(
    val leadId: String,
    val leadType: String,
    val customerId: String,
    val remark: String,
)
