/*
 * Applies each stats Resource from the view model to the home fragment: Loading shows the progress
 * indicator, Success writes the total-tests and average-score values into their text views, and
 * Error goes to the shared error handler.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BadaTestStats
import kotlinx.coroutines.flow.FlowCollector

internal class BadaTestStatsCollector(private val fragment: BadaTestHomeFragment) :
    FlowCollector<Resource<BadaTestStats>?> {

    override suspend fun emit(value: Resource<BadaTestStats>?) {
        // Runs before the checks, so every emission, even a null or already handled one, clears
        // the indicator; a Loading value then shows it again.
        fragment.authActivity.hideProgress()

        if (value == null || value.isObserved) return
        // Marking before dispatch means the same Resource object is acted on at most once, even if
        // it reaches this collector again.
        value.isObserved = true

        when (value) {
            is Resource.Loading -> fragment.authActivity.showProgress()

            is Resource.Success -> {
                fragment.binding?.totalTestGivenTV?.text =
                    value.data?.totalTestGiven.toString()
                fragment.binding?.averageScoreTV?.text = value.data?.averageScore.toString()
            }

            is Resource.Error -> {
                Utils.handleError(value.code, fragment.requireActivity(), value.message)
            }
        }
    }
}
