/*
 * Suspends while collecting the extended banner flow, routing every emission through
 * LiveSessionBannerExCollector.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

internal suspend fun LiveSessionDetailsActivity.collectLiveSessionBannerEx() {
    liveSessionVM.liveSessionBannerExResponse.collect(LiveSessionBannerExCollector(this))
}
