/*
 * Holds one skill's total, highest and percent scores; skillName is typed as a Question, and skill
 * alone is mutable.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.Question

data class SkillSetResponse(
    val skillId: String,
    val skillName: Question,
    val totalScore: Int,
    val highestScore: Int,
    val totalPercent: Int,
    var skill: String
)
