/*
 * Provides the one argument-free navigation action from the learning session screen to the Zoom
 * web screen, reached only through the companion because the constructor is private.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class LearningSessionFragmentDirections private constructor() {
  companion object {
    fun actionNavLearningSessionToNavZoomWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navLearningSession_to_navZoomWebFragment)
  }
}
