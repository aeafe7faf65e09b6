/*
 * Navigation directions for the completion screen: a companion factory returns one argument-free
 * action to the KYC verification screen.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OBCompleteFragmentDirections private constructor() {
  companion object {
    fun actionOBCompleteFragmentToOBUserKycVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBCompleteFragment_to_OBUserKycVerificationFragment)
  }
}
