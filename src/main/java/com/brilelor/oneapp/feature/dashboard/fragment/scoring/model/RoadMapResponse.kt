/*
 * Immutable record of one named, ranked entry with an active flag.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class RoadMapResponse(
    val description: String,
    val id: Int,
    val isActive: Boolean,
    val name: String,
    val rank: Int
)
