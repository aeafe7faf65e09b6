/*
 * Holds color, label and value strings for one displayed metric.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class BadaTest(
    val color: String,
    val label: String,
    val value: String
)
