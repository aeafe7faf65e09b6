/*
 * Holds the two language codes, Hindi and English, as constant strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

object LanguageConstant {
    const val HINDI = "hi"
    const val ENGLISH = "en"
}
