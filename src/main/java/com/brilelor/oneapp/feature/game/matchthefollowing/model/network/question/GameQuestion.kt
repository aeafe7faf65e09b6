/*
 * Holds one game question with its type, marks, timer in seconds, title, answer and list of
 * options.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question

data class GameQuestion(
    val question: String,
    val Questype : String,
    val marks : Int,
    var type : String,
    var timerInSec : Int,
    var title : String,
    var id : String,
    var answer : String,
    var options :List<GameQuestionOption>,
)
