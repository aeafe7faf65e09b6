/*
 * Builds an argument-free navigation action from the PAN card info screen to the bank info screen,
 * via a companion factory on an uninstantiable class.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class OBUserPanCardInfoFragmentDirections private constructor() {
  companion object {
    public fun actionOBUserPanCardInfoFragmentToOBUserBankInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBUserPanCardInfoFragment_to_OBUserBankInfoFragment)
  }
}
