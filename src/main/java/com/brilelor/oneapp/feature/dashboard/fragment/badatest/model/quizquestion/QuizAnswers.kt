/*
 * Pairs a question id with the chosen option strings, both starting empty.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion

class QuizAnswers {
    var questionId: String = ""
    var options: ArrayList<String> = ArrayList()
}
