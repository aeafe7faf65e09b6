/*
 * Supplies the navigation action from the DMT lead history screen to the lead option screen as
 * argument-free NavDirections.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class DMTLeadHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a new ActionOnlyNavDirections holding only the action id, so no bundle
     * arguments are passed.
     */
    fun actionNavDMTLeadHistoryFregmentToNavDMTLeadOptionFregment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDMTLeadHistoryFregment_to_navDMTLeadOptionFregment)
  }
}
