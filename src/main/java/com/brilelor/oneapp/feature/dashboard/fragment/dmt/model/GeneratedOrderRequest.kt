/*
 * Pairs an order id with its total amount as an Int.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model

data class GeneratedOrderRequest(
    val orderId: String,
    val totalAmount: Int,
)
