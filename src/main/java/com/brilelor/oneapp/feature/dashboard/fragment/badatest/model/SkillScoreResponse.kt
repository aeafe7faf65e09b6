/*
 * Pairs the skill points obtained with the total skill points available.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

data class SkillScoreResponse(val totalSkillObtain: Int, val totalSkill: Int)
