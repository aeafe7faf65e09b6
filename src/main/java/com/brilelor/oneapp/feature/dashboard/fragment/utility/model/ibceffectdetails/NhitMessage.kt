/*
 * Carries four non-null read-only strings for one message.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

/**
 * Data class equality compares all four fields.
 */
data class NhitMessage(
    val color: String,
    val label: String,
    val value: String,
    val message: String
)
