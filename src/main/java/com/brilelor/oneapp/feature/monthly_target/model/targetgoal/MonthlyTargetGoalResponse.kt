/*
 * Holds monthly target goal figures: integer counts for leads, talk time, content marketing and
 * total target, plus optional text fields that default to empty.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetgoal

data class MonthlyTargetGoalResponse(
    val attendance: String? = "",
    val contentMarketing: Int,
    val conversion: String? = "",
    val leads: Int,
    val talkTime: Int,
    val title: String? = "",
    val token: String? = "",
    val totalTarget: Int
)
