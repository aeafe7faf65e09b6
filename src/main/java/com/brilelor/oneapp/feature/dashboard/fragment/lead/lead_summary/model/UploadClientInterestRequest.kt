/*
 * Immutable bundle of lead, customer, disposition, product and follow-up values; every field, even
 * amount and schedule_datetime, is a String, so callers must format them first.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

data class UploadClientInterestRequest(
    val leadId: String,
    val leadType: String,
    val oldLeadType: String,
    val customerId: String,
    val dispositionId: String,
    val remark: String,
    val productId: String,
    val productTypeId: String,
    val schedule_followup: String,
    val amount: String,
    val schedule_datetime: String
)
