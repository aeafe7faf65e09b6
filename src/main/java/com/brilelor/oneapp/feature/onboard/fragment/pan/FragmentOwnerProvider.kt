package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for viewModels()
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke(): Fragment = fragment
}
