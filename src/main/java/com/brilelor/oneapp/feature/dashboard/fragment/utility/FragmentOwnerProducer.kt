/*
 * Wraps a fixed fragment as a producer function that returns the same instance on every call.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
