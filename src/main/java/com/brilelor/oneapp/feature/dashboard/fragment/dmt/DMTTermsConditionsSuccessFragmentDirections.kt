/*
 * Supplies the single argument-free navigation action from the terms-and-conditions success screen
 * to the lead history screen as NavDirections.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class DMTTermsConditionsSuccessFragmentDirections private constructor() {
  companion object {
    fun actionNavDMTTCSubmitFragmentToNavDMTLeadHistoryFregment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navDMTTCSubmitFragment_to_navDMTLeadHistoryFregment)
  }
}
