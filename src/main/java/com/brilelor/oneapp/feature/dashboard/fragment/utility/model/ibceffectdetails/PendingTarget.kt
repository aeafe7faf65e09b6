/*
 * Immutable label, value and color strings, compared by content as a data class.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class PendingTarget(
    val color: String,
    val label: String,
    val value: String
)
