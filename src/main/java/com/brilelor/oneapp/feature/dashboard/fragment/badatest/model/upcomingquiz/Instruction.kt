/*
 * Holds instruction lines per language; only the exact code "hi" selects Hindi, anything else
 * English.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class Instruction(
    val en: List<String>,
    val hi: List<String>
) {
    fun getLangInstruction(lang: String): List<String> {
        if (lang == "hi"){
            return hi
        }
        return en;
    }
}
