/*
 * Collects the view model's PAN verification flow into a VerifyPanFlowCollector, suspending while
 * the flow runs.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

class VerifyPanObserver(private val fragment: OBUserPanCardInfoFragment) {
    suspend fun observe() {
        fragment.viewModel.verifyPanNumberFlow.collect(VerifyPanFlowCollector(fragment))
    }
}
