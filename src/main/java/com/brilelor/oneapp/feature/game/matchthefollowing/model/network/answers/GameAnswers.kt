/*
 * Describes one activity item: question, type, marks, timer, title, id, answer, options and the
 * user's answer. Every field is nullable and defaults to null, so a partially filled object can be
 * built with named arguments.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers

data class GameAnswers(
    val question: String? = null,
    val Questype: String? = null,
    val marks: Int? = null,
    var type: String? = null,
    var timerInSec: Int? = null,
    var title: String? = null,
    var id: String? = null,
    var answer: String? = null,
    var options: List<GameAnswersOption>? = null,
    var userAnswered: String? = null
)
