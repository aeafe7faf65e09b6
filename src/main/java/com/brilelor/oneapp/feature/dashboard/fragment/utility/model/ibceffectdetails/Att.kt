/*
 * Holds color, label, progress and value, all kept as plain strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class Att(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
