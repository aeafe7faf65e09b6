/*
 * Length as whole hours plus minutes and seconds kept as strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class Duration(
    val hours: Int,
    val minutes: String,
    val seconds: String
)
