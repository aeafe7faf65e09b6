/*
 * Groups a question text and its type with its answer options.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.model

data class FlashTheCardData(
    var question : String,
    var Questype : String,
    var options: List<FlashTheCardAnsData>
)
