/*
 * Immutable holder pairing a label and a value string with a color string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class NhitRank(
    val color: String,
    val label: String,
    val value: String
)
