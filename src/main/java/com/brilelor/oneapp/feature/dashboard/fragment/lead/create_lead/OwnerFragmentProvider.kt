/*
 * Wraps one fixed fragment as a producer that returns that same instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
