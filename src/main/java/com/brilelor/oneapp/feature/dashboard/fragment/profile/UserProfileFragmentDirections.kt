/*
 * Exposes one navigation action, from the profile screen to the benefits screen, as NavDirections
 * for a NavController.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class UserProfileFragmentDirections private constructor() {
  companion object {
    /**
     * The action passes no arguments.
     */
    fun actionNavProfileToBenefitsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navProfile_to_benefitsFragment)
  }
}
