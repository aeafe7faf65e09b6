/*
 * Wraps the three navigation actions out of the self-learning home screen as NavDirections that
 * carry only an action id.
 */
package com.brilelor.oneapp.feature.selflearning.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor leaves the companion factories as the only way in. None of them attaches
 * arguments, so a topic id has to be supplied separately.
 */
class SelfLearningFragmentDirections private constructor() {
  companion object {
    fun actionNavSelfLearningToNavSelfLearningViewAll(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearning_to_navSelfLearningViewAll)

    fun actionNavSelfLearningToNavSelfLearningVideoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearning_to_navSelfLearningVideoDetails)

    fun actionNavSelfLearningToNavSelfLearningSearchPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearning_to_navSelfLearningSearchPage)
  }
}
