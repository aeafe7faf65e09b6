/*
 * Quiz length as hours, minutes and seconds, each held as text.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz

data class Duration(
    val hours: String,
    val minutes: String,
    val seconds: String
)
