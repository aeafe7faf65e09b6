/*
 * Supplies the argument-free navigation action from the offer details screen to the coin redeem
 * screen through a static factory.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.offerdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OfferDetailsFragmentDirections private constructor() {
  companion object {
    fun offerDetailsFragmentToCoinRedeemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.offerDetailsFragment_to_coinRedeemFragment)
  }
}
