/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * follow the activity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
