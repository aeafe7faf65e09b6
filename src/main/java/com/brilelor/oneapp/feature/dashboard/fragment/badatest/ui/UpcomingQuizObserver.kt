/*
 * Suspends while feeding each upcoming-quiz emission to a collector bound to this fragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

internal suspend fun BadaTestHomeFragment.observeUpcomingQuiz() {
    badaTestVM.upcomingQuizResponse.collect(UpcomingQuizCollector(this))
}
