/*
 * Holds one achieved-target entry as color, label and value strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class AchievedTarget(
    val color: String,
    val label: String,
    val value: String
)
