/*
 * Holds a color, label and value as strings, with no progress field.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class DailyTest(
    val color: String,
    val label: String,
    val value: String
)
