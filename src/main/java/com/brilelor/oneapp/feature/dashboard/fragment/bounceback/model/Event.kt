package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model

/**
 * A bounce back event; Event(0, "") stands for "none chosen".
 */
data class Event(
    val id: Int,
    val name: String
)
