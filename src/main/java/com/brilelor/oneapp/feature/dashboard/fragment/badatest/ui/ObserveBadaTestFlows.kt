/*
 * Starts two concurrent collectors in the receiving scope, one on the ViewModel's completed-quiz
 * responses and one on its skill-quiz responses; both run until that scope is cancelled. Each
 * emission first hides the progress indicator, then handles a non-null Resource only once, using
 * its isObserved flag to skip a value seen before. Loading shows progress again, Success updates
 * the UI and Error goes to Utils.handleError with the fragment's activity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.view.View
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of [BadaTestHomeFragment]'s initObserver coroutine: launches one collector per observed flow.
 */
internal fun CoroutineScope.observeBadaTestFlows(fragment: BadaTestHomeFragment) {

    launch {
        fragment.badaTestVM.completedQuizResponse.collect {
            fragment.authActivity.hideProgress()

            it?.apply {
                if (!isObserved) {
                    isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            // This re-shows the indicator hidden just above, so it stays visible
                            // until the next emission.
                            fragment.authActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // An empty list leaves the adapter showing its previous items.
                            if ((it.data?.size as Int) > 0) {
                                fragment.btPastTestAdapter.mList = it.data
                                fragment.btPastTestAdapter.notifyDataSetChanged()
                            }
                        }

                        is Resource.Error -> {
                            Utils.handleError(it.code, fragment.requireActivity(), it.message)
                        }
                    }
                }
            }
        }
    }

    launch {
        fragment.badaTestVM.skillQuizResponse.collect {
            fragment.authActivity.hideProgress()

            it?.apply {
                if (!isObserved) {
                    isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            fragment.authActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // Any non-null skill data reveals the assessment entry in the app bar;
                            // the safe calls skip the update when binding is null.
                            it.data?.apply {
                                if (this != null) {
                                    fragment.binding?.appBar?.ibcAssesment?.visibility = View.VISIBLE
                                }
                            }
                        }

                        is Resource.Error -> {
                            Utils.handleError(it.code, fragment.requireActivity(), it.message)
                        }
                    }
                }
            }
        }
    }


}
