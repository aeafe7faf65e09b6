package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * remarks is non-null but may be an empty string.
 */
data class InvoiceDeclineRequest(
    val invoiceId: String,
    val remarks: String
)
