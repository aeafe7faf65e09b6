/*
 * Exposes the navigation action from the greeting screen to the address screen as a NavDirections
 * object with no arguments.
 */
package com.brilelor.oneapp.feature.onboard.fragment.gretting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

public class OBGreetingFragmentDirections private constructor() {
  public companion object {
    public fun actionOBGreetingFragmentToOBAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBGreetingFragment_to_OBAddressFragment)
  }
}
