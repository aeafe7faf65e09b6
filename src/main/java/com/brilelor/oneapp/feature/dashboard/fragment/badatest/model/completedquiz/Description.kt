/*
 * Returns hi only for the exact, case-sensitive code "hi"; any other code, such as "HI" or "en",
 * yields en.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz

data class Description(
    val en: String,
    val hi: String
) {
    fun getLangDescription(lang: String): String {
        return if (lang == "hi") {
            hi
        } else {
            en
        }
    }
}
