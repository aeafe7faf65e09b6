package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * status is the only var, and changing it changes equals and hashCode.
 */
data class InvoiceResponse(
    val date: String,
    val invoiceId: String,
    val invoice_no: Int,
    var status: String,
    val url: String,
)
