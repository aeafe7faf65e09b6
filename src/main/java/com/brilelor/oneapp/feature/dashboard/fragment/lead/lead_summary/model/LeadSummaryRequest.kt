package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

/**
 * Dates are yyyy-MM-dd; empty strings and lists mean "no filter". page starts at 1.
 */
data class LeadSummaryRequest(
    val fromDate: String,
    val toDate: String,
    val search: String,
    val leadStatus: String,
    val page: Int,
    val productId: ArrayList<String>,
    val sortBy: String,
    val leadType: String,
    val sourceId: ArrayList<String>
)
