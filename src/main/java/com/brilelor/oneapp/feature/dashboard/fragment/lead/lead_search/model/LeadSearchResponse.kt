/*
 * Holds one lead search result, with every value, including amount and days left, kept as text.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.model

/**
 * Being a data class, two results with equal fields compare equal.
 */
data class LeadSearchResponse(
    val amount: String,
    val colorCode: String,
    val days_left: String,
    val email: String,
    val invoice_no: String,
    val leadStatus: String,
    val name: String,
    val phone_numbers: String,
    val product_name: String
)
