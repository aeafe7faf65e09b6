/*
 * Suspends while collecting the view model's banner flow, routing every emission through
 * LiveSessionBannerCollector.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

internal suspend fun LiveSessionDetailsActivity.collectLiveSessionBanner() {
    liveSessionVM.liveSessionBannerResponse.collect(LiveSessionBannerCollector(this))
}
