/*
 * Holds one test result: its type, a certificate string, per-question details, per-skill scores
 * and the overall skill total.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse

data class BTResultResponse(
    val type: String,
    val certificate: String,
    val detail: ArrayList<QuestionsResponse>,
    val skillSet: ArrayList<SkillSetResponse>,
    val totalSkillScore: SkillScoreResponse
)
