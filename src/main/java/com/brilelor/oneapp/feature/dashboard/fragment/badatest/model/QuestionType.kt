/*
 * Names the two question kinds, multiple-answer and single-choice, as constant strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

object QuestionType {
    const val MULTIPLE_ANSWERS = "multiple"
    const val MCQ = "single"
}
