/*
 * Gives the single navigation action from the KYC verification screen to the PAN card info screen
 * as an argument-free NavDirections built by a companion factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class OBUserKycVerificationFragmentDirections private constructor() {
  companion object {
    public fun actionOBUserKycVerificationFragmentToOBUserPanCardInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBUserKycVerificationFragment_to_OBUserPanCardInfoFragment)
  }
}
