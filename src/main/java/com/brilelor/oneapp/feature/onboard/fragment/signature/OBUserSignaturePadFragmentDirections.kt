/*
 * Navigation directions leaving the signature pad screen, built only through the companion object
 * because the constructor is private.
 */
package com.brilelor.oneapp.feature.onboard.fragment.signature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class OBUserSignaturePadFragmentDirections private constructor() {
  companion object {
    fun actionOBSignaturePadFragmentToOBUserAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OBSignaturePadFragment_to_OBUserAgreementFragment)
  }
}
