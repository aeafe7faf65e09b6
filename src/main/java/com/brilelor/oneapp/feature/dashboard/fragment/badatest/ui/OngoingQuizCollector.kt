/*
 * Applies each ongoing-quiz Resource to the home fragment: Loading shows progress, Success fills
 * the ongoing-test adapter or reveals the empty view, and Error goes to the shared error handler.
 * Progress is hidden on every emission before the handled check, and each Resource object is
 * applied at most once.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.view.View
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz.OngoingQuizDataResponse
import com.moengage.core.internal.utils.CoreUtils
import kotlinx.coroutines.flow.FlowCollector

internal class OngoingQuizCollector(private val fragment: BadaTestHomeFragment) :
    FlowCollector<Resource<List<OngoingQuizDataResponse>>?> {

    override suspend fun emit(value: Resource<List<OngoingQuizDataResponse>>?) {
        fragment.authActivity.hideProgress()

        // Each resource is handled only once
        if (value == null || value.isObserved) return
        value.isObserved = true

        when (value) {
            is Resource.Loading -> fragment.authActivity.showProgress()

            is Resource.Success -> {
                // Success must carry a non-null list, or the assertion throws; with at least one
                // item the adapter's list is replaced and the whole list is redrawn.
                if (value.data!!.size > 0) {
                    fragment.btOnGoingTestAdapter.mList = value.data
                    fragment.btOnGoingTestAdapter.notifyDataSetChanged()
                    fragment.binding?.emtyyOnGoingTestView?.visibility = View.GONE

                    // The page indicator is shown only when there is more than one item: 1 quiz
                    // hides it, 2 or more show it.
                    if (value.data!!.size>1){
                        fragment.binding?.indicator?.visibility=View.VISIBLE
                    }else{
                        fragment.binding?.indicator?.visibility=View.GONE
                    }
                } else {
                    // An empty list shows the empty view and a toast, but the adapter keeps its
                    // previous list and the indicator keeps its previous visibility.
                    fragment.binding?.emtyyOnGoingTestView?.visibility = View.VISIBLE
                    CoreUtils.showToast(fragment.requireContext(), "Not Ongoing Quiz")
                }
            }

            is Resource.Error -> {
                Utils.handleError(value.code, fragment.requireActivity(), value.message)
            }
        }
    }

}
