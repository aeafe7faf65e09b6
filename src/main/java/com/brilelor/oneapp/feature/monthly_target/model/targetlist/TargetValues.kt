/*
 * Wraps the list of Value entries that the adapter shows, together with an integer id.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetlist

data class TargetValues(
    val id: Int,
    val values: List<Value>
)
