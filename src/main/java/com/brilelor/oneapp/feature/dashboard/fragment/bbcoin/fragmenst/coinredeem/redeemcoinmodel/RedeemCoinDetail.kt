/*
 * Gson-mapped redeem preview for an offer, with banner, title, description lines, coin totals and
 * two coupon id lists, one of them invalidCouponIds. JSON keys match the property names, including
 * the lowercase offerbanner, and every field is nullable and defaults to null when absent.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RedeemCoinDetail(
    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("offerId")
    var offerId: Int? = null,

    @SerializedName("offerbanner")
    var offerbanner: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description : ArrayList<String>? = null,

    @SerializedName("totalCoinsRedeem")
    var totalCoinsRedeem: Int? = null,

    @SerializedName("redeemCoins")
    var redeemCoins: Int? = null,

    @SerializedName("invalidCouponIds")
    var invalidCouponIds : ArrayList<Int>? = null,

    @SerializedName("couponIds")
    var couponIds : ArrayList<Int>? = null
)
