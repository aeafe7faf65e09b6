/*
 * Bundles a list of GameAnswers with user, activity, batch and session ids, a score and a type. Of
 * these, only maxMarks can be reassigned after construction.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers

import java.util.ArrayList

data class GameAnswersList(
    val activitySet: ArrayList<GameAnswers>,
    val userId: String,
    val activityId: String,
    val batchId: String,
    val sessionId: String,
    val score: Int,
    var maxMarks: Int,
    val type: String
)
