/*
 * Holds color, label, progress and value strings, and equality compares all four fields.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class Efficency(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
