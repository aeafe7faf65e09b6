/*
 * Pairs a coin string with a name, both kept as plain strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.bannermodel

data class CoinBannerResponse(
    val coin: String,
    val name: String
)
