package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.fragment.app.Fragment

private class UserProfileFragmentViewModelsDefault6(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment it was built with; nothing is created lazily.
     */
    override fun invoke() = fragment
}
