/*
 * Provides one factory for each navigation action that leaves the BBCoin home screen. Each factory
 * wraps a fixed action id in an ActionOnlyNavDirections that carries no arguments, so callers can
 * pass the result straight to NavController.navigate.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class BBCoinHomeFragmentDirections private constructor() {
  companion object {
    public fun actionBBCoinHomeFragmentToRedeemHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BBCoinHomeFragment_to_redeemHistoryFragment)

    public fun actionBBCoinHomeFragmentToOfferDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BBCoinHomeFragment_to_offerDetailsFragment)

    public fun actionBBCoinHomeFragmentToCoinRedeemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BBCoinHomeFragment_to_coinRedeemFragment)

    public fun actionBBCoinHomeFragmentToBbCoinHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BBCoinHomeFragment_to_bbCoinHistoryFragment)
  }
}
