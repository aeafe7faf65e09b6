/*
 * Immutable color, label, progress and value strings; progress is kept as text, not as a number.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class Token(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
