/*
 * Immutable record of day counts and averages, with every value held as a String rather than a
 * number.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class GreenDaysResponse(
    val dailyAverage: String,
    val daysLeft: String,
    val greenDays: String,
    val monthAverage: String,
    val redDays: String,
    val requiredRunRate: String,
    val totalDays: String
)
