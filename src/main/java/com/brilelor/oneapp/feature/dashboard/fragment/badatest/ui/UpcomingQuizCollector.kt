/*
 * Applies each upcoming-quiz Resource to the home fragment in the same way as the ongoing
 * collector, but with no page indicator or toast: Success with items fills the upcoming-test
 * adapter and hides the empty view.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.view.View
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import kotlinx.coroutines.flow.FlowCollector

internal class UpcomingQuizCollector(private val fragment: BadaTestHomeFragment) : FlowCollector<Resource<List<UpcomingQuizDataResposne>>?> {

    override suspend fun emit(value: Resource<List<UpcomingQuizDataResposne>>?) {
        // Progress is hidden for every emission; a Resource already marked observed is then
        // skipped, so each one is applied only once.
        fragment.authActivity.hideProgress()

        if (value == null || value.isObserved)
            return
        value.isObserved = true

        when (value) {
            is Resource.Loading -> fragment.authActivity.showProgress()

            is Resource.Success -> {
                // Success must carry a non-null list because of the assertion.
                if (value.data!!.size > 0) {
                    fragment.btUpcomingTestAdapter.mList = value.data
                    fragment.btUpcomingTestAdapter.notifyDataSetChanged()
                    fragment.binding?.emtyyUpcomingTestView?.visibility = View.GONE
                } else {
                    // An empty list only reveals the empty view; the adapter still holds whatever
                    // list it had before.
                    fragment.binding?.emtyyUpcomingTestView?.visibility = View.VISIBLE
                }
            }

            is Resource.Error -> {
                Utils.handleError(value.code, fragment.requireActivity(), value.message)
            }
        }
    }
}
