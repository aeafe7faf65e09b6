/*
 * Wraps a fragment as a zero-argument function that returns the same fragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.fragment.app.Fragment

private class UserProfileFragmentViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
