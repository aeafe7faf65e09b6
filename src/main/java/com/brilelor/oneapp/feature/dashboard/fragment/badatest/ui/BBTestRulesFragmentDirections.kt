/*
 * Holds the argument-free navigation action from the rules screen to the test home screen, which
 * the rules fragment's start button uses.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class BBTestRulesFragmentDirections private constructor() {
  companion object {
    public fun actionBtTestRulesFragmentToBtHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btTestRulesFragment_to_btHomeFragment)
  }
}
