/*
 * Immutable product record: id, name, two Double prices and an expiry string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

data class PaymentLinkProduct(
    val product_id: Int,
    val product_name: String,
    val price: Double,
    val price_usd: Double,
    val product_expiry: String
)
