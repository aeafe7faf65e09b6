/*
 * Returns the host activity's default ViewModel factory on each call, so the fragment must be
 * attached whenever this is invoked.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
