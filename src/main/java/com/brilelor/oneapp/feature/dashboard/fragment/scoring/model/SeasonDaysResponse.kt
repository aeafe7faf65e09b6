/*
 * Record of one season day; only isSelected can change, and it is nullable and null by default.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class SeasonDaysResponse(
    val date: String,
    val day_name: String,
    val hexa_code: String,
    val id: Int,
    val is_current: Boolean,
    var isSelected: Boolean? = null,
    val season_id: Int
)
