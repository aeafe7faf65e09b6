/*
 * Holds one question's text, numeric id and marks, plus a mutable completion flag.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model

data class QuestionsResponse(
    val question: String,
    val question_id: Int,
    val marks: Int,
    var isComplete: Boolean
)
