/*
 * Holds instruction text in English and Hindi; getLangInstruction returns Hindi only for exactly
 * "hi".
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.testInstruction

data class Instruction(
    val en: String,
    val hi: String
) {
    fun getLangInstruction(lang: String): String {
        return if (lang == "hi") hi
        else en
    }
}
