/*
 * Holds English and Hindi text; any code but exactly "hi" yields English.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class Description(
    val en: String,
    val hi: String
) {
    fun getLangDescription(lang: String): String {
        if (lang == "hi"){
            return hi
        }
        return en;

    }
}
