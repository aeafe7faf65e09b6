/*
 * Groups the current month entry, last month's revenue text, the target options and the selectable
 * target values.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetlist

data class MonthlyTargetListResponse(
    val currentMonth: CurrentMonth,
    val lastMonthRevenue: String? = "",
    val targetOption: List<TargetOption>,
    val targetValues: TargetValues
)
