/*
 * Per-language instruction lines, with both lists empty by default.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz

data class Instruction(
    val en: ArrayList<String> = arrayListOf(),
    val hi: ArrayList<String> = arrayListOf()
){
    fun getLangInstruction(lang: String): List<String> {
        // Any code other than "hi" returns the English list.
        return if (lang == "hi") hi else en
    }
}
