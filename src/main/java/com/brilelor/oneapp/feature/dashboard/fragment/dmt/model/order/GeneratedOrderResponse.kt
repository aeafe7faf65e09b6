/*
 * Pairs an order id with its amount, which is kept as text rather than a number.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.order

data class GeneratedOrderResponse(
    val amount: String,
    val orderId: String
)
