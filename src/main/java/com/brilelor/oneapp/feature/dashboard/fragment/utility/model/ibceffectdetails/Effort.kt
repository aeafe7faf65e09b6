/*
 * Carries the same four string fields as Efficency, yet is a separate type.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class Effort(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
