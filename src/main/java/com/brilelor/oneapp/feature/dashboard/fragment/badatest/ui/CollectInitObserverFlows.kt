package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs every collector of the home screen, each in its own coroutine, until the calling coroutine
 * (initObserver's repeatOnLifecycle block) is cancelled.
 */
internal suspend fun BadaTestHomeFragment.collectInitObserverFlows() = coroutineScope {
    launch { observeUpcomingQuiz() }
    launch { observeOngoingQuiz() }
    launch { observeBadaTestStats() }
    observeBadaTestFlows(this@collectInitObserverFlows)
}
