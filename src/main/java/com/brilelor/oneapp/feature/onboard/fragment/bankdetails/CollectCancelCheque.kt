/*
 * Collects the view model's cancel-cheque flow, acting on each emission once: loading shows
 * progress, success calls finalAPI, and an error hides progress and reports it.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils

internal suspend fun OBUserBankInfoFragment.collectCancelCheque() {
    viewModel.cancelChequeFlow.collect {

        // The flag is set before acting, so an emission delivered again is skipped.
        if (!it.isObserved) {
            it.isObserved = true
            when (it) {
                is Resource.Loading -> {
                    onboardActivity.showProgress()
                }
                is Resource.Success -> {
                    finalAPI()
                }
                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }
}
