/*
 * Holds a question's answer choices as separate English and Hindi string lists.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion

data class Options(
    val en: ArrayList<String>,
    val hi: ArrayList<String>
) {
    fun getLangOption(lang: String): List<String> {
        // Any code other than exactly "hi", including "HI", falls back to English.
        return if (lang == "hi") hi
        else en
    }
}
