/*
 * Builds the navigation actions that leave the BadaTest home screen, one function per action id in
 * the navigation graph. Each call returns a new ActionOnlyNavDirections, which carries that id and
 * an empty argument bundle, so the destination receives no arguments from these calls. A
 * NavController resolves the id against its current destination, so these should be passed to
 * navigate while the home screen is that destination.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class BadaTestHomeFragmentDirections private constructor() {
  companion object {
    /**
     * Every function below follows this pattern, differing only in the action id.
     */
    fun actionBtHomeFragmentToBtBrightCoveVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btBrightCoveVideoFragment)

    fun actionBtHomeFragmentToBtStartQuizzFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btStartQuizzFragment)

    fun actionBtHomeFragmentToYouTubeFregemnt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_youTubeFregemnt)

    fun actionBtHomeFragmentToBtUpcomingTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btUpcomingTestFragment)

    fun actionBtHomeFragmentToBtPastTestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btPastTestsFragment)

    fun actionBtHomeFragmentToBtSelectLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btSelectLanguageFragment)

    fun actionBtHomeFragmentToBtResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btResultFragment)

    fun actionBtHomeFragmentToBtSkillResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btSkillResultFragment)

    fun actionBtHomeFragmentToBtSkillAssessmentHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btHomeFragment_to_btSkillAssessmentHomeFragment)
  }
}
