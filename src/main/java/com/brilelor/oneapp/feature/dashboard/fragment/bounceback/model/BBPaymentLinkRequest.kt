/*
 * Payment-link request body; userTypeId and categoryId are fixed at 1, outside the constructor and
 * data-class equality.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model

data class BBPaymentLinkRequest(
    val productId: Int = 0,
    val amount: Double,

) {
    val userTypeId = 1
    val categoryId = 1
}
