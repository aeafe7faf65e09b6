/*
 * Supplies the navigation action from the commission summary destination to the web view as a
 * NavDirections carrying no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class SummaryFragmentDirections private constructor() {
  companion object {
    fun actionNavCommissionSummaryToNavWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navCommissionSummary_to_navWebView)
  }
}
