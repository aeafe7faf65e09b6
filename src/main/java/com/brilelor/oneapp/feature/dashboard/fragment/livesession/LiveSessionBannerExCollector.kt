/*
 * Handles the extended banner Resource stream by hiding progress on every emission and showing it
 * again only for Loading. From a non-empty Success list it uses just the first element, storing
 * that element's banner text on the activity and then passing it to downloadImage.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSessionBannerExCollector(private val activity: LiveSessionDetailsActivity) :
    FlowCollector<Resource<List<LIveSessionBannerResponse>>?> {

    override suspend fun emit(value: Resource<List<LIveSessionBannerResponse>>?) {

        activity.hideProgress()

        // Error and null emissions do nothing beyond the progress already hidden.
        when (value) {
            is Resource.Success -> {
                value.let { response ->
                    if (!response.data.isNullOrEmpty()) {
                        activity.bigBanner = response.data!![0].banner.toString()
                        activity.downloadImage(response.data!![0])
                    }
                }
            }

            is Resource.Error -> {}
            is Resource.Loading -> {
                activity.showProgress()
            }

            else -> {}
        }

    }

}
