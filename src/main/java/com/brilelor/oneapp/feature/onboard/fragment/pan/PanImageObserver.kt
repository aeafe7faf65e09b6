/*
 * Collects the view model's PAN image flow into a PanImageFlowCollector, suspending while the flow
 * runs.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

class PanImageObserver(private val fragment: OBUserPanCardInfoFragment) {
    suspend fun observe() {
        fragment.viewModel.panImageFlow.collect(PanImageFlowCollector(fragment))
    }
}
