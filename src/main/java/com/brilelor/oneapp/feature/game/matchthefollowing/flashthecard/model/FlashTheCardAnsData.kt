/*
 * Holds one answer option's id, text, correctness and selection flag.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.model

data class FlashTheCardAnsData(
    var isSelected: Boolean,
    var option_id: Int,
    var option_value: String,
    var isCorrect: Boolean
)
