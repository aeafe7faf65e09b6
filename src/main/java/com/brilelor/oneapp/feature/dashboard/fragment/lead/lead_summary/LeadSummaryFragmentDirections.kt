/*
 * Builds navigation actions for the lead summary screen. Each companion function wraps one action
 * resource id in ActionOnlyNavDirections, an action that carries no arguments, for use with
 * NavController.navigate.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class LeadSummaryFragmentDirections private constructor() {
  companion object {
    fun actionNavLeadSummaryFragmentToLeadSummaryRemarkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navLeadSummaryFragment_to_leadSummaryRemarkFragment)

    fun actionNavLeadSummaryFragmentToCreateLeadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navLeadSummaryFragment_to_createLeadFragment)

    fun actionNavLeadSummaryFragmentToCustomerDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navLeadSummaryFragment_to_customerDetailFragment)
  }
}
