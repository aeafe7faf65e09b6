/*
 * Handles results from the GST image upload flow and acts on each Resource only once, by setting
 * its isObserved flag before the when branch. A null emission, or a resource already marked
 * observed, does nothing.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse

import kotlinx.coroutines.flow.FlowCollector

class GstImageFlowCollector(private val fragment: OBUserPanCardInfoFragment) : FlowCollector<Resource<UploadImageResponse>?> {
    override suspend fun emit(resource: Resource<UploadImageResponse>?) {
        resource?.let {
            if (!it.isObserved) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {

                    }

                    is Resource.Error -> {
                        // Only an error hides the progress indicator; Loading and Success leave it
                        // as it is.
                        fragment.onboardActivity.hideProgress()
                    }
                }
            }
        }
    }
}
