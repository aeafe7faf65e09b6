/*
 * Immutable record of one day-detail item: texts, color, points gained and today's achievement
 * count.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class DayDetail(
    val color_code: String,
    val achievable: String,
    val cta: String,
    val description: String,
    val points_gained: Int,
    val redirection_page: String,
    val target_status: String,
    val today_achievement: Int
)
