/*
 * Holds the argument-free navigation action from the skill test result screen to the self-learning
 * destination; it is only reachable through the companion.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class BTSkilTestResultFragmentDirections private constructor() {
  public companion object {
    public fun actionBtSkillResultFragmentToNavSelfLearning(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btSkillResultFragment_to_navSelfLearning)
  }
}
