/*
 * Holds question text in English and Hindi, both defaulting to empty; getLangQuestion returns
 * Hindi only for exactly "hi".
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion

data class Question(
    val en: String = "",
    val hi: String = ""
) {
    fun getLangQuestion(lang: String): String {
        return if (lang == "hi") hi
        else en
    }
}
