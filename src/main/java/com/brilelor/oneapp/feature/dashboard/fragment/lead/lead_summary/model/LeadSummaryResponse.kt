/*
 * Holds one lead's summary as flat fields, with dates, ids and the score kept as strings. All
 * fields are non-null except the three score and color strings, which may be absent.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

/**
 * Being a data class, two summaries with equal fields compare equal, and copy() can change single
 * fields.
 */
data class LeadSummaryResponse(
        val created_date: String,
        val customer_id: String,
        val customer_name: String,
        val email: String,
        val history: Boolean,
        val id: String,
        val mobile: String,
        val modified_date: String,
        val product_name: String,
        val product_type: String,
        val product_type_id: String,
        val py_date: String,
        val reviewCount: Int,
        val source_name: String,
        val source: String,
        val status_id: Int,
        val status_name: String,
        val std_code: String,
        val lead_score: String?,
        val lead_score_color: String?,
        val background_color: String?
)
