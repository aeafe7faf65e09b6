/*
 * Collects the view model's GST verification flow into a VerifyGstFlowCollector, suspending while
 * the flow runs.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

class VerifyGstObserver(private val fragment: OBUserPanCardInfoFragment) {
    suspend fun observe() {
        fragment.viewModel.verifyGSTNumberFlow.collect(VerifyGstFlowCollector(fragment))
    }
}
