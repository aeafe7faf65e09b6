/*
 * Returns the Hindi name only for the exact code "hi"; every other code falls back to English.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz

data class Name(
    val en: String,
    val hi: String
) {
    fun getName(lang: String): String {
        return if (lang == "hi") {
            hi
        } else {
            en
        }
    }
}
