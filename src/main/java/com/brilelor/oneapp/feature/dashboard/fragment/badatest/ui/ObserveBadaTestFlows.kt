package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.view.View
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Body of [BadaTestHomeFragment]'s initObserver coroutine: launches one collector per observed flow.
 */
internal fun CoroutineScope.observeBadaTestFlows(fragment: BadaTestHomeFragment) {

    // Each flow gets its own coroutine, so one collector suspending never delays the others. All
    // of them stop when this scope is cancelled.
    launch {
        fragment.badaPlusVM.allBadaTestPlanResponse.collectLatest {
            // Progress is hidden on every emission first. Only a Loading that passes the
            // isObserved check shows it again.
            fragment.authActivity.hideProgress()

            it?.apply {
                // isObserved marks a Resource as handled, so a value seen a second time is skipped
                // and each one acts at most once.
                if (!isObserved) {
                    isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            fragment.authActivity.showProgress()
                        }

                        is Resource.Success -> {
                            it.data?.apply {
                                data?.apply {
                                    if (!data.isNullOrEmpty()) {
                                        // Hidden first and shown again only when the first plan
                                        // has a positive amountPaymentail. An empty or null list
                                        // takes the else branch and shows it.
                                        fragment.binding?.ibcBadaplan?.visibility = View.GONE
                                        if (data!![0].amountPaymentail > 0.0) {
                                            fragment.binding?.ibcBadaplan?.visibility =
                                                View.VISIBLE
                                            // Both buttons dismiss the sheet. Only the subscribe
                                            // button also navigates.
                                            fragment.authActivity.absoluteSheetDialogExpiredBadaPlus?.apply {
                                                show()
                                                btSubscribePlan?.setOnClickListener {
                                                    fragment.navigateToBadaPlus()
                                                    fragment.authActivity.absoluteSheetDialogExpiredBadaPlus?.dismiss()
                                                }
                                                btContinueSubscription?.setOnClickListener {
                                                    fragment.authActivity.absoluteSheetDialogExpiredBadaPlus?.dismiss()
                                                }
                                            }
                                        }
                                    } else {
                                        fragment.binding?.ibcBadaplan?.visibility = View.VISIBLE
                                    }

                                }
                            }

                        }

                        is Resource.Error -> {
                            // An error that still carries data is not reported.
                            if (it.data == null) {
                                Utils.handleError(
                                    it.code,
                                    fragment.requireActivity(),
                                    it.message
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    launch {
        fragment.badaTestVM.btIndividualTestResponse.collectLatest {
            fragment.authActivity.hideProgress()

            it?.apply {
                if (!isObserved) {
                    isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            fragment.authActivity.showProgress()

                        }

                        is Resource.Success -> {
                            it.data?.apply {
                                // The adapter list is replaced only when there are upcoming
                                // quizzes. Otherwise the previous list stays on screen.
                                if (data != null && data.upcomingQuiz?.isNotEmpty()!!) {
                                    fragment.btUpcomingTestAdapter.mList = data.upcomingQuiz!!
                                    fragment.btUpcomingTestAdapter.notifyDataSetChanged()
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

    launch {
        fragment.badaTestVM.completedQuizResponse.collect {
            fragment.authActivity.hideProgress()

            it?.apply {
                if (!isObserved) {
                    isObserved = true
                    when (it) {
                        is Resource.Loading -> {
                            fragment.authActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // An empty result leaves the previously shown past tests in place.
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
                            it.data?.apply {
                                // Any non-null data shows the assessment entry. Nothing in this
                                // collector hides it again.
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
