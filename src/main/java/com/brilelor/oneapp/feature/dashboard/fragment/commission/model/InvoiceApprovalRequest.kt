package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * Carries the OTP and hash along with invoiceId and mobile; none may be null.
 */
data class InvoiceApprovalRequest(
    val invoiceId: String,
    val mobile: String,
    val otp: String,
    val hash: String
)
