package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * interval, from and to are free-form strings; no format or order is checked.
 */
data class SummaryRequest(
    val interval: String,
    val from: String,
    val to: String,
)
