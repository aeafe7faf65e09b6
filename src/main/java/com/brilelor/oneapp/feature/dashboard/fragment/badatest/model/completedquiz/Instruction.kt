/*
 * Returns the hi instruction list only for the exact code "hi", and the en list for any other
 * code.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz

data class Instruction(
    val en: List<String>,
    val hi: List<String>
) {
    fun getLangInstruction(lang: String): List<String> {
        return if (lang == "hi") {
            hi
        } else {
            en
        }
    }
}
