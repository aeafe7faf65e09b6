/*
 * Immutable holder of color, label and value strings, equal to another only when all three match.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class TotalScore(
    val color: String,
    val label: String,
    val value: String
)
