/*
 * Collects the view model's qasServiceStatus flow while the fragment's view is at least STARTED. A
 * Loading value shows progress, a Success value opens a chat and logs an event, and an Error value
 * goes to a shared error handler. Collection restarts each time the view returns to STARTED and is
 * cancelled when it drops below that state.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import kotlinx.coroutines.flow.FlowCollector

internal class QasServiceStatusObserver(private val fragment: DBUtilityFragment) {
    /**
     * Suspends until the view lifecycle is destroyed, so the caller must launch it in its own
     * coroutine.
     */
    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.qasServiceStatus.collect(object : FlowCollector<Resource<String>?> {
                override suspend fun emit(value: Resource<String>?) {
                    // Progress is hidden first on every emission, so only a Loading value leaves
                    // it showing.
                    fragment.dashboardActivity.hideProgress()
                    // The isObserved flag makes each Resource act only once, so a value delivered
                    // again when collection restarts is skipped.
                    if (value != null && !value.isObserved) {
                        value.isObserved = true
                        when (value) {
                            is Resource.Loading -> {
                                fragment.dashboardActivity.showProgress()
                            }
                            is Resource.Success -> {
                                // Passes whatever token DataStoreValueObserver has stored by this
                                // point.
                                Utils.startChat(
                                    "x1627450282461",
                                    fragment.deviceFCMToken,
                                    fragment.requireActivity(),
                                    value.data
                                )
                                fragment.trackEvents("Raise a Complaint", "OA-Home-9")
                            }
                            is Resource.Error -> {
                                Utils.handleError(
                                    value.code,
                                    fragment.requireActivity(),
                                    value.message
                                )
                            }
                        }
                    }
                }
            })
        }
    }
}
