/*
 * Holds one season's gamification standing: score, club, zonal and air ranks, and button text.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

data class Gamification(
    val air: Int,
    val button_text: String,
    val club_name: String,
    val score: Double,
    val season_id: Int,
    val zonal_rank: Int
)
