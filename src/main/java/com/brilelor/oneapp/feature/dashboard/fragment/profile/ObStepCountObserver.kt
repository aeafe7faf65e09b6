/*
 * Saves each step count on the fragment, with null counted as 0, then refreshes the download and
 * onboarding buttons.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

class ObStepCountObserver(private val fragment: UserProfileFragment) : (Int?) -> Unit {
    override fun invoke(stepCount: Int?) {
        fragment.onBoardStepCount = stepCount ?: 0
        fragment.showDownloadAndOnBoardingButton()
    }
}
