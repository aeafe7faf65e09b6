/*
 * Supplies navigation actions out of the OTP verify screen: each function wraps a fixed action id
 * in an argument-free NavDirections for a NavController.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class AuthOTPVerifyFragmentDirections private constructor() {
    companion object {
        fun actionAuthOTPVerifyFragmentToTermConditionAndPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authOTPVerifyFragment_to_TermConditionAndPolicyFragment)

        fun actionAuthOTPVerifyFragmentToAuthLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_authOTPVerifyFragment_to_AuthLoginFragment)
    }
}
