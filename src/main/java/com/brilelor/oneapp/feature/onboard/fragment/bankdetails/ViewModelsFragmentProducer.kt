/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every invoke.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.fragment.app.Fragment

// Part of FragmentViewModelLazyKt
internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
