/*
 * Carries one offer's details: coin counts, description lines, title and two button flags.
 * processRequest is nullable and defaults to an empty string, so it can be omitted.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model

data class OfferDetailsResponse(
    val coins: Int,
    val description: ArrayList<String>,
    val needCoins: Int,
    val offerId: Int,
    val offerbanner: String,
    val redeemCoins: Int,
    val showNeedBtn: Boolean,
    val showRedeemBtn: Boolean,
    val title: String,
    val processRequest:String? = ""
)
