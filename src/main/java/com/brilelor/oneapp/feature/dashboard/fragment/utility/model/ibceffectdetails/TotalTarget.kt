/*
 * Color and label are fixed, but value is a var, so it can be reassigned after construction, which
 * changes equals and hashCode.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class TotalTarget(
    val color: String,
    val label: String,
    var value: String
)
