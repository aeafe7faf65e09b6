/*
 * Returns the fragment it was constructed with on every call.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
