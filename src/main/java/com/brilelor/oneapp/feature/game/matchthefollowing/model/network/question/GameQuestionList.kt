/*
 * Groups an activity set of game questions with batch, session, timer and title data for one
 * activity.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question

data class GameQuestionList(
    val activitySet: ArrayList<GameQuestion>,
    val _id : String,
    val batchId : String,
    val sessionId : String,
    var type : String,
    var timerInSec : Int,
    var title : String,
    var id : String
)
