/*
 * Carries a target amount and config id, both optional strings defaulting to empty.
 */
package com.brilelor.oneapp.feature.monthly_target.model.edittarget

data class AddEditMonthlyTargetRequest(
    val amount: String? = "",
    val configId: String? = ""
)
