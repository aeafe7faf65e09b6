/*
 * One answer option with a correctness flag and a mutable selection flag.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question

data class GameQuestionOption(
    val option_id : Int,
    val option_value: String,
    val isCorrect : Boolean,
    var isSelected: Boolean
)
