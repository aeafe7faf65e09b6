/*
 * Supplies the two argument-free navigation actions leading away from the lead options screen, one
 * to the lead summary screen and one to the terms-and-conditions screen, as NavDirections for a
 * NavController.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class LeadOptionsFragmentDirections private constructor() {
  companion object {
    fun actionNavDMTLeadOptionFregmentToNavDMTLeadSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDMTLeadOptionFregment_to_navDMTLeadSummaryFragment)

    fun actionNavDMTLeadOptionFregmentToNavDMTTCFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDMTLeadOptionFregment_to_navDMTTCFragment)
  }
}
