/*
 * Immutable label, color and value strings, plus a progress field that is also stored as a String.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class TalkTime(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
