/*
 * One quiz question with bilingual text and options; answers and user_answers are nullable and can
 * be reassigned.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion

data class QuestionsResponse(
    val _id: String,
    val options: Options,
    val order: String,
    val question: Question,

    val question_type: String,
    var answers: ArrayList<String>?,
    var user_answers:ArrayList<String>?
)
