/*
 * Bilingual description text, chosen by language code.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz

data class Description(
    val en: String,
    val hi: String
){
    fun getLangDescription(lang: String): String {
        // Any code other than "hi" returns English.
        return if (lang == "hi") hi else en
    }
}
