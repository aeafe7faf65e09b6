/*
 * Holds one flash-card prompt: its question text, a type string and its answer options, all of
 * which can be reassigned.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard.model

import com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.model.FlashTheCardAnsData

data class FlashTheCardData(
    var question: String,
    var Questype: String,
    var options: List<FlashTheCardAnsData>
)
