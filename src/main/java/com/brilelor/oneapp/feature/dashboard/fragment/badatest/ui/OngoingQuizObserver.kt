/*
 * Suspends while feeding each ongoing-quiz emission to a collector bound to this fragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

internal suspend fun BadaTestHomeFragment.observeOngoingQuiz() {
    badaTestVM.getOngoingQuizResponse().collect(OngoingQuizCollector(this))
}
