/*
 * Provides the navigation action from the coupons screen to the used-coupons screen, as
 * action-only directions that carry no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

public class BBCouponsFragmentDirections private constructor() {
  public companion object {
    public fun actionBBCouponsFragmentToBBUsedCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BBCouponsFragment_to_BBUsedCouponFragment)
  }
}
