/*
 * Holds one metric's color, label, progress and value, all as strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

/**
 * Only value is a var and can be reassigned after construction.
 */
data class Lead(
    val color: String,
    val label: String,
    val progress: String,
    var value: String
)
