package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.coinhistory.data

/**
 * A run of consecutive coin transactions that share one group label, shown under that label.
 */
data class CoinHistoryListItem(
    val groupLabel: String,
    val items: MutableList<CoinHistoryResponseItem>
)
