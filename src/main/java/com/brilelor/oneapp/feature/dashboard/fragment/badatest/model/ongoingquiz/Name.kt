/*
 * Quiz name in English and Hindi, chosen by language code.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz

data class Name(
    val en: String,
    val hi: String
){
    fun getLangName(lang: String): String {
        // Unknown codes fall back to English.
        return if (lang == "hi") hi else en
    }
}
