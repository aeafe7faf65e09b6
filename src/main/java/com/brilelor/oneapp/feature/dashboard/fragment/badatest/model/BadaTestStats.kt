/*
 * Pairs an average score, held as text, with the number of tests given.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

data class BadaTestStats(
    val averageScore: String,
    val totalTestGiven: Int
)
