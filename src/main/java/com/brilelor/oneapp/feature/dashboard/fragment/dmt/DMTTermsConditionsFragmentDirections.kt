/*
 * Supplies the argument-free navigation action from the DMT terms-and-conditions screen to its
 * submit screen, built from a fixed action id.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class DMTTermsConditionsFragmentDirections private constructor() {
    companion object {
        fun actionNavDMTTCFragmentToNavDMTTCSubmitFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navDMTTCFragment_to_navDMTTCSubmitFragment)
    }
}
