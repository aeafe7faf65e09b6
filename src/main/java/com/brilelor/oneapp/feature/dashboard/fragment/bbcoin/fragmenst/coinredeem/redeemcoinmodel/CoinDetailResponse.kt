/*
 * Gson-mapped result of a coin redeem; any field missing from the JSON stays null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel

import com.google.gson.annotations.SerializedName

data class CoinDetailResponse(

    @SerializedName("offerId")
    var offerId: Int? = null,

    @SerializedName("redeemCode")
    var redeemCode: String? = null,

    @SerializedName("orderId")
    var orderId: String? = null
)
