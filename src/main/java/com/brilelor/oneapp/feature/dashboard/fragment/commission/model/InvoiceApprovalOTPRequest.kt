package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * All four fields are non-null strings, and every one must be supplied.
 */
data class InvoiceApprovalOTPRequest(
    val mobile: String,
    val source_app: String,
    val source_version: String,
    val source_request: String
)
