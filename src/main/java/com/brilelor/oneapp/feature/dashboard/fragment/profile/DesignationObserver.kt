/*
 * Stores each designation on the fragment, with null becoming the text "null", then refreshes the
 * download and onboarding buttons.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

class DesignationObserver(private val fragment: UserProfileFragment) : (String?) -> Unit {
    override fun invoke(designation: String?) {
        fragment.userSavedDesignation = designation.toString()
        fragment.showDownloadAndOnBoardingButton()
    }
}
