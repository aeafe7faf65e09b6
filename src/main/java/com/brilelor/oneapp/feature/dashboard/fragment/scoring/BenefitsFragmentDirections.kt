/*
 * Provides the navigation action from the benefits screen to the scoring screen as a NavDirections
 * that carries no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class BenefitsFragmentDirections private constructor() {
  companion object {
    public fun actionBenefitsFragmentToScoringFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_benefitsFragment_to_scoringFragment)
  }
}
