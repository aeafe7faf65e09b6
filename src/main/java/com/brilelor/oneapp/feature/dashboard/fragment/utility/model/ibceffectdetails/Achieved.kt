package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

/**
 * One labelled figure of the effort card, shaped like its siblings (AchievedTarget, TotalTarget).
 */
data class Achieved(
    val color: String,
    val label: String,
    val value: String
)
