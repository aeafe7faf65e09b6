package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * emi_amount is an Int, so fractional amounts cannot be held here.
 */
data class EMIResponse(
    val emi_amount: Int,
    val emi_date: String,
    val status: String
)
