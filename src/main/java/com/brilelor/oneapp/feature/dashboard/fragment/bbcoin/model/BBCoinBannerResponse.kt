/*
 * Pairs a banner id and banner string with the offer id it belongs to.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model

data class BBCoinBannerResponse(
    val bannerId:String,
    val offerId:String,
    val banner:String
)
