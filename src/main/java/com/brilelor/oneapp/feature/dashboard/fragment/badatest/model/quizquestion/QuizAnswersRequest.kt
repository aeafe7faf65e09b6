/*
 * Collects QuizAnswers entries with start and end date strings, all starting empty.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion

class QuizAnswersRequest {
    var questions: ArrayList<QuizAnswers> = ArrayList()
    var startDate = ""
    var endDate = ""
}
