/*
 * Pairs an option's numeric id with its string value; both are read-only.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers

data class GameAnswersOption(
    val option_id: Int,
    val option_value: String
)
