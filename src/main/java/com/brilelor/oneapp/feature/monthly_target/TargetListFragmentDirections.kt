/*
 * Provides the navigation action from the target list to the goal screen. The private constructor
 * leaves only the companion factory usable.
 */
package com.brilelor.oneapp.feature.monthly_target

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class TargetListFragmentDirections private constructor() {
  companion object {
    fun actionTargetListFragmentToTargetGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_targetListFragment_to_targetGoalFragment)
  }
}
