/*
 * Builds the navigation action from the address screen to the signature pad screen; it carries no
 * arguments, so each call returns a new ActionOnlyNavDirections.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

public class OBAddressFragmentDirections private constructor() {
  public companion object {
    public fun actionOBAddressFragmentToOBSignaturePadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBAddressFragment_to_OBSignaturePadFragment)
  }
}
