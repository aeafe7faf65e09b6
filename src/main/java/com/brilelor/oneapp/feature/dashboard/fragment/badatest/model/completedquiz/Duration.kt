/*
 * Holds hours, minutes and seconds as separate strings, so any arithmetic needs parsing first.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz

data class Duration(
    val hours: String,
    val minutes: String,
    val seconds: String
)
