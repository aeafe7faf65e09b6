/*
 * Pairs a day's point total with its list of DayDetail items.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class GetDayDetailsResponse(
    val day_points: Int,
    val day_detail: List<DayDetail>
)
