/*
 * Pairs one question string with an answer string and an integer mark count.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.models

data class ActivitySet(
    val answer: String,
    val marks: Int,
    val question: String
)
