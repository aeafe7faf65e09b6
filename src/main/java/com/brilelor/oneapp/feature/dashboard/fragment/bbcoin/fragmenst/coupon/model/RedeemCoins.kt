/*
 * Groups an offer id, an order id and a redeem code.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model

data class RedeemCoins(
    val offerId: Int,
    val orderId: String,
    val redeemCode: String
)
