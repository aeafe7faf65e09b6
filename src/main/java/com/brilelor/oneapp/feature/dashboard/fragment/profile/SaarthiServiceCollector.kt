/*
 * Stores client and CRM ids from a successful Saarthi service result in Utils. It handles each
 * Resource once by setting isObserved before acting on it. Loading and error results are only
 * marked.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.webview.model.SaarthiServiceData
import kotlinx.coroutines.flow.FlowCollector

internal object SaarthiServiceCollector : FlowCollector<Resource<SaarthiServiceData>?> {
    override suspend fun emit(response: Resource<SaarthiServiceData>?) {
        response?.let { event ->
            // Each resource is handled only once
            if (!event.isObserved) {
                event.isObserved = true
                when (response) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // toString on a nullable value gives the text "null" for missing data or
                        // ids, whereas crm_id on userProfile falls back to an empty string.
                        response.data.let { saarthiServiceData ->
                            Utils.clientId = saarthiServiceData?.ClientID.toString()
                            Utils.crmId = saarthiServiceData?.CRMID.toString()
                            Utils.userProfile?.crm_id = saarthiServiceData?.CRMID ?: ""
                        }
                    }
                    is Resource.Error -> {
                    }
                }
            }
        }
    }
}
