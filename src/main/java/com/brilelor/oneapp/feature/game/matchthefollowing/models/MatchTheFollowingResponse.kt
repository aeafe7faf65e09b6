/*
 * Carries a titled list of question sets, a timer in seconds, and batch and session numbers, as
 * plain data with no logic.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.models

data class MatchTheFollowingResponse(
    val _id: String,
    val activitySet: List<ActivitySet>,
    val batchId: Int,
    val created_at: String,
    val id: String,
    val sessionId: Int,
    val timerInSec: Int,
    val title: String,
    val type: String,
    val updated_at: String
)
