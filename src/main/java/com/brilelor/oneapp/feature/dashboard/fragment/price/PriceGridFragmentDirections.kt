/*
 * Exposes one navigation action with no arguments from the price grid screen to the lead creation
 * screen, and its private constructor prevents instances.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class PriceGridFragmentDirections private constructor() {
  companion object {
    fun actionPriceGridFragmentToCreateLeadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_priceGridFragment_to_createLeadFragment)
  }
}
