/*
 * Builds navigation actions leading out of the my-office destination: each function wraps one
 * action id from the generated R class, and navigating with the result follows that action as the
 * navigation graph defines it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilelor.oneapp.R

/**
 * The private constructor leaves the companion functions as the only entry point; each returns a
 * new ActionOnlyNavDirections holding just the action id and no arguments.
 */
public class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionNavMyOfficeToNavLeadSummaryFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_navMyOffice_to_navLeadSummaryFragment)
    public fun actionNavMyOfficeToNavPaymentLink(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_navPaymentLink)
    public fun actionNavMyOfficeToSelfLearningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_selfLearningFragment)
    public fun actionNavMyOfficeToNavLearningSession(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_navLearningSession)
    public fun actionNavMyOfficeToNavLiveSession(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_navLiveSession)
    public fun actionNavMyOfficeToCreateLeadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_createLeadFragment)
    public fun actionNavMyOfficeToNavKnowledgeBank(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_navKnowledgeBank)
    public fun actionNavMyOfficeToBtSelectLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navMyOffice_to_btSelectLanguageFragment)
  }
}
