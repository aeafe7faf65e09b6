/*
 * Holds fixed event labels and screen-type labels as plain strings, grouped by feature.
 */
package com.brilelor.oneapp.common

object MoengageTrackingEvents {
    const val SCREEN_TYPE_BADA_TEST="Bada Test"
    const val SCREEN_TYPE_SKILL_TEST="Skill Test"
    /**
     * A single uppercase word, unlike the two spaced title-case screen types above.
     */
    const val SCREEN_TYPE_SELF_LEARNING="SELFLEARNING"

    /**
     * The numbers used are 1 to 7, 9 and 11, so code must pick each label by its constant rather
     * than build the text from a counter.
     */
    const val Oa_Bada_Test_1 = "Oa-Bada Test - 1"
    const val Oa_Bada_Test_2 = "Oa-Bada Test - 2"
    const val Oa_Bada_Test_3 = "Oa-Bada Test - 3"
    const val Oa_Bada_Test_4 = "Oa-Bada Test - 4"
    const val Oa_Bada_Test_5 = "Oa-Bada Test - 5"
    const val Oa_Bada_Test_6 = "Oa-Bada Test - 6"
    const val Oa_Bada_Test_7 = "Oa-Bada Test - 7"
    const val Oa_Bada_Test_9 = "Oa-Bada Test - 9"
    const val Oa_Bada_Test_11 = "Oa-Bada Test - 11"


    const val OA_Self_Learning_Video_1 = "OA - Self Learning Video - 1"
    const val OA_Self_Learning_Video_2 = "OA - Self Learning Video - 2"
    const val OA_Self_Learning_Video_3 = "OA - Self Learning Video - 3"

    const val Oa_Bada_Test_Video_1 = "Oa-Bada Test Video - 1"
    const val Oa_Bada_Test_Video_2 = "Oa-Bada Test Video - 2"

    const val Oa_Skill_Test_2 = "Oa-Skill Test - 2"
    const val Oa_Skill_Test_3 = "Oa-Skill Test - 3"
}
