/*
 * Builds navigation directions for each destination reachable from the scoring screen. Every
 * factory wraps one action id in an ActionOnlyNavDirections, so none of these moves carries
 * arguments. The private constructor leaves the companion factories as the only entry point.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

class ScoringFragmentDirections private constructor() {
  companion object {
    /**
     * Each call creates a fresh object holding only the action id. The destination and any
     * animations come from the navigation graph entry that id names.
     */
    fun actionScoringFragmentToNavWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navWebView)

    fun actionScoringFragmentToCreateLeadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_createLeadFragment)

    fun actionScoringFragmentToNavLeadSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navLeadSummaryFragment)

    fun actionScoringFragmentToSelfLearningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_selfLearningFragment)

    fun actionScoringFragmentToNavLearningSession(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navLearningSession)

    fun actionScoringFragmentToNavPaymentLink(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navPaymentLink)

    fun actionScoringFragmentToNavLiveSession(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navLiveSession)

    fun actionScoringFragmentToNavKnowledgeBank(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_navKnowledgeBank)

    fun actionScoringFragmentToBtSelectLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoringFragment_to_btSelectLanguageFragment)
  }
}
