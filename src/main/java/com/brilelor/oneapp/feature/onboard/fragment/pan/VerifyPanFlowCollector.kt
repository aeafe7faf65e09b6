/*
 * Reacts to PAN verification results with the same once-only isObserved check and progress
 * handling as the GST collector. On success it also sends a MoEngage analytics event that carries
 * the entered PAN number. It then marks the PAN verified on the view model and clears the input's
 * error before showing the message as a toast.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.feature.onboard.fragment.pan.model.VerifyPanGstResponse
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

import kotlinx.coroutines.flow.FlowCollector

class VerifyPanFlowCollector(private val fragment: OBUserPanCardInfoFragment) :
    FlowCollector<Resource<VerifyPanGstResponse>?> {
    override suspend fun emit(resource: Resource<VerifyPanGstResponse>?) {
        // The indicator is hidden on every emission; a Loading resource shows it again right
        // after, so only loading keeps it up.
        fragment.onboardActivity.hideProgress()
        resource?.let {
            if (!it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        fragment.onboardActivity.showProgress()
                    }

                    is Resource.Success -> {
                        val prop: Properties = Properties()
                        // Reads the number from the edit text. If binding or the field is null,
                        // Kotlin's nullable toString records the text "null" instead.
                        prop.addAttribute("Pan Number",fragment.binding?.etPanNumber?.text.toString())
                        MoEAnalyticsHelper.trackEvent(fragment.requireActivity(),"OA - OnBoarding - 2",prop)
                        fragment.viewModel.isPanVerified = true
                        fragment.binding?.panInput?.error = ""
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
