/*
 * Holds a name in English and Hindi; codes other than "hi" give English.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class Name(
    val en: String,
    val hi: String
) {
    fun getLangName(lang: String): String {
        if (lang == "hi"){
            return hi
        }
        return en;

    }
}
