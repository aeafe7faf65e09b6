/*
 * Exposes a navigation action to the customer detail destination, built as NavDirections that
 * carry only an action ID and no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

/**
 * The private constructor blocks instances, so callers reach the action only through the companion
 * factory.
 */
class LSUpdateProductFragmentDirections private constructor() {
  companion object {
    fun actionLSUpdateProductFragmentToCustomerDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LSUpdateProductFragment_to_customerDetailFragment)
  }
}
