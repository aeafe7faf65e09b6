/*
 * Gives the acknowledgement screen a way to build its navigation action to the OTP verification
 * screen, as NavDirections with no arguments; the class cannot be instantiated.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OBUserAcknowledgementFragmentDirections private constructor() {
    companion object {
        fun actionOBUserAcknowledgementFragmentToOBOTPVerifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_OBUserAcknowledgementFragment_to_OBOTPVerifyFragment)
    }
}
