/*
 * Pairs the current month's amount, optional text defaulting to empty, with an integer config id.
 */
package com.brilelor.oneapp.feature.monthly_target.model.targetlist

data class CurrentMonth(
    val amount: String? = "",
    val configId: Int
)
