package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data

/**
 * One coin transaction as coin/history lists it. groupLabel names the group (for example a month)
 * that consecutive items share; transactionType is "debit" or "credit".
 */
data class CoinHistoryResponseItem(
    val groupLabel: String,
    val icon: String,
    val title: String,
    val transactionDate: String,
    val coins: Int,
    val closingBalance: Int,
    val transactionType: String
)
