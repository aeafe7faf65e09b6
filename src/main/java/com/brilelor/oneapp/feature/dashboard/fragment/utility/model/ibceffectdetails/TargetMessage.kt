/*
 * Immutable label, value and color strings, with an extra message string alongside them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class TargetMessage(
    val color: String,
    val label: String,
    val message: String,
    val value: String
)
