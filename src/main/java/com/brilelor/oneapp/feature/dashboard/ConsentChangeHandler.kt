/*
 * Stores the consent result on the activity, treating null as true, then shows the matching
 * screen.
 */
package com.brilelor.oneapp.feature.dashboard

class ConsentChangeHandler(private val activity: DashboardActivity) : Function1<Boolean?, Unit> {
    override fun invoke(isConsentChanged: Boolean?) {
        activity.isConsent = isConsentChanged ?: true
        activity.showTargetScreen(activity.isConsent)
    }
}
