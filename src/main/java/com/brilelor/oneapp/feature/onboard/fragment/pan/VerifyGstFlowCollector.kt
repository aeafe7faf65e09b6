/*
 * Reacts to GST number verification results, handling each non-null Resource once through its
 * isObserved flag. Loading shows progress. Success records the verification on the view model and
 * shows the message as a toast. Error is passed to Utils.handleError with its code and message.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.feature.onboard.fragment.pan.model.VerifyPanGstResponse

import kotlinx.coroutines.flow.FlowCollector

class VerifyGstFlowCollector(private val fragment: OBUserPanCardInfoFragment) :
    FlowCollector<Resource<VerifyPanGstResponse>?> {
    override suspend fun emit(resource: Resource<VerifyPanGstResponse>?) {
        // The indicator is hidden first on every emission, so only a Loading resource, which shows
        // it again, leaves it visible.
        fragment.onboardActivity.hideProgress()
        resource?.let {
            if (!it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        fragment.onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        // Sets isGstVerified only on success; an error leaves the flag as it was.
                        fragment.viewModel.isGstVerified = true
                        fragment.requireActivity().toast(it.message)
                    }

                    is Resource.Error -> {
                        Utils.handleError(
                            it.code,
                            fragment.requireActivity(),
                            it.message
                        )
                    }
                }
            }


        }
    }
}
