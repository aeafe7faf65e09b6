/*
 * Navigation directions for the OTP verification screen: a companion factory returns one
 * argument-free action to the completion screen.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OBOTPVerifyFragmentDirections private constructor() {
  companion object {
    fun actionOBOTPVerifyFragmentToOBCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBOTPVerifyFragment_to_OBCompleteFragment)
  }
}
