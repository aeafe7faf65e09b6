/*
 * Bundles a lead id, lead type and customer id, all non-null strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

data class RemarkListRequest(
        val leadId : String,
        val leadType : String,
        val customerId : String
)
