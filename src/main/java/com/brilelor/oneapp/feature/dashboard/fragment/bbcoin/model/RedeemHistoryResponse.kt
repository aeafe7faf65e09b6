/*
 * Describes one past redemption; both coins and redeemDate are stored as unparsed strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model

data class RedeemHistoryResponse(
    val offerId:String,
    val offerIcon:String,
    val title:String,
    val description:ArrayList<String>,
    val redeemCoins:String,
    val redeemDate:String

)
