/*
 * Suspends while feeding each stats emission to a collector bound to this fragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

internal suspend fun BadaTestHomeFragment.observeBadaTestStats() {
    badaTestVM.badaTestStatsResponse.collect(BadaTestStatsCollector(this))
}
