/*
 * Builds the NavDirections for the action from the skill assessment home destination to the
 * start-quiz destination; the private constructor leaves the companion function as the only way
 * in.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class SkillAssessmentHomeFragmentDirections private constructor() {
  companion object {
    fun actionBtSkillAssessmentHomeFragmentToBtStartQuizzFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btSkillAssessmentHomeFragment_to_btStartQuizzFragment)
  }
}
