/*
 * Drives the progress indicator from the PAN image upload flow, handling each non-null Resource
 * once through its isObserved flag.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse

import kotlinx.coroutines.flow.FlowCollector

class PanImageFlowCollector(private val fragment: OBUserPanCardInfoFragment) : FlowCollector<Resource<UploadImageResponse>?> {
    override suspend fun emit(resource: Resource<UploadImageResponse>?) {
        // This hide runs on every emission, even a null or already observed one. A Loading
        // resource is hidden and then shown again, so the indicator stays up; Success or Error
        // leave it hidden.
        fragment.onboardActivity.hideProgress()
        resource?.let {
            if (!it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        fragment.onboardActivity.showProgress()
                    }

                    is Resource.Success -> {

                    }

                    is Resource.Error -> {

                    }
                }
            }
        }
    }
}
