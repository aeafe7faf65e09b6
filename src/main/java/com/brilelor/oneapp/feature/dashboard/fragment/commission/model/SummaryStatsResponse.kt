/*
 * Holds three counts (confirmed, failed and pending), none of which has a default.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

data class SummaryStatsResponse(
    val confirmed: Int,
    val fail: Int,
    val pending: Int
)
