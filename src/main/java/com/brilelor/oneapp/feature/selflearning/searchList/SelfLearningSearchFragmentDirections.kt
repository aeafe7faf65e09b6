/*
 * Gives an argument-free navigation action from the self-learning search page to video details,
 * built only through the companion factory.
 */
package com.brilelor.oneapp.feature.selflearning.searchList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class SelfLearningSearchFragmentDirections private constructor() {
  companion object {
    public fun actionNavSelfLearningSearchPageToNavSelfLearningVideoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navSelfLearningSearchPage_to_navSelfLearningVideoDetails)
  }
}
