/*
 * Holds one answer's text, numeric id and marks, plus a mutable completion flag.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model

data class AnswersResponse(
    val answer: String,
    val answer_id: Int,
    val marks: Int,
    var isComplete: Boolean
)
