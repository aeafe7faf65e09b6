/*
 * Navigation actions out of the view-all screen. Each companion function wraps one
 * navigation-graph action id in an argument-less NavDirections for NavController.navigate. The
 * private constructor leaves the companion as the only entry point.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class SelfLearningViewAllFragmentDirections private constructor() {
  companion object {
    fun actionNavSelfLearningViewAllToNavSelfLearningVideoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearningViewAll_to_navSelfLearningVideoDetails)

    fun actionNavSelfLearningViewAllToNavSelfLearningSearchPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearningViewAll_to_navSelfLearningSearchPage)
  }
}
