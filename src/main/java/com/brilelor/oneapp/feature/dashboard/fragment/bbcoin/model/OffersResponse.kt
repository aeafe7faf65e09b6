/*
 * Describes one listed offer, with redeemCoins kept as a string, plus a showRedeem flag.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model

data class OffersResponse(
    val offerId:String,
    val offerIcon:String,
    val title:String,
    val description:ArrayList<String>,
    val redeemCoins:String,
    val showRedeem:Boolean
)
