/*
 * Builds argument-free navigation actions that leave the past-tests screen. Each function returns
 * a new ActionOnlyNavDirections for its matching navigation-graph action id, to be passed to a
 * NavController while the past-tests screen is the current destination.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class BadaTestPastTestsFragmentDirections private constructor() {
  companion object {
    fun actionBtPastTestsFragmentToBtBrightCoveVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btPastTestsFragment_to_btBrightCoveVideoFragment)

    fun actionBtPastTestsFragmentToYouTubeFregemnt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btPastTestsFragment_to_youTubeFregemnt)

    fun actionBtPastTestsFragmentToBtResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btPastTestsFragment_to_btResultFragment)
  }
}
