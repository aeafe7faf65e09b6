/*
 * Gives the agreement screen a way to build its navigation action to the acknowledgement screen,
 * as NavDirections with no arguments; the class cannot be instantiated.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OBUserAgreementFragmentDirections private constructor() {
    companion object {
        fun actionOBUserAgreementFragmentToOBUserAcknowledgementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_OBUserAgreementFragment_to_OBUserAcknowledgementFragment)
    }
}
