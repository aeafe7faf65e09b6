/*
 * Pairs an integer id with an optional title that defaults to empty.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetlist

data class TargetOption(
    val id: Int,
    val title: String? = ""
)
