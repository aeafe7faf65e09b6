package com.brilelor.oneapp.feature.dashboard

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils

internal suspend fun DashboardActivity.collectSaarthiServiceData() {
    viewModel.saarthiServiceData.collect { state ->
        // Each resource is handled only once
        if (state != null && !state.isObserved) {
            state.isObserved = true
            when (state) {
                is Resource.Success -> {
                    val clientId = state.data?.ClientID?.toString()
                    val crmId = state.data?.CRMID?.toString()
                    if (clientId != null && crmId != null) {
                        Utils.clientId = clientId
                        Utils.crmId = crmId
                        Utils.userProfile?.crm_id  = crmId
                        // The worker is started only after clientId and crmId are stored. This
                        // happens once for each new Success that carries both ids.
                        startCallLogWorker()
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }
}
