/*
 * Gives the argument-free navigation action from the coin redeem screen to the coupons screen; the
 * class itself cannot be instantiated.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class CoinRedeemFragmentDirections private constructor() {
  companion object {
    fun actionCoinRedeemFragmentToBBCouponsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coinRedeemFragment_to_BBCouponsFragment)
  }
}
