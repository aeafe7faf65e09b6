/*
 * One target amount entry: optional amount text defaulting to empty, and an integer id.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetlist

data class Value(
    val amount: String? = "",
    val id: Int
)
