/*
 * Lazily returns the hosting activity's ViewModelStore, so ViewModels kept there outlive this
 * fragment; throws if detached.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
