/*
 * Exposes the DMT repository's five result streams to the UI and starts each repository request on
 * the IO dispatcher within the view model's scope. Each fetch method only launches the call and
 * returns at once. Results reach observers through the matching StateFlow getter, which reads the
 * repository's property on every access instead of storing its own reference.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.GeneratedOrderRequest
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.history.LeadHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadoptions.LeadOptionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadsummary.DMTLeadSummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.order.GeneratedOrderResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.termcondition.FreeLeadTermConditionResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DMTViewModel @Inject constructor(private val repo: DMTRepo) : BaseViewModel() {

    /**
     * Each getter delegates to the repository on every read. The outer nullable type lets a flow
     * hold no Resource at all.
     */
    val leadHistoryResponse: StateFlow<Resource<List<LeadHistoryResponse>>?> get() = repo.leadHistoryResponse
    val leadOptionsResponse: StateFlow<Resource<List<LeadOptionsResponse>>?> get() = repo.leadOptionResponse
    val dmtLeadSummaryResponse: StateFlow<Resource<DMTLeadSummaryResponse>?> get() = repo.dmtLeadSummaryResponse
    val generatedOrderResponse: StateFlow<Resource<GeneratedOrderResponse>?> get() = repo.generatedOrderResponse
    val freeLeadTermConditionResponse: StateFlow<Resource<List<FreeLeadTermConditionResponse>>?> get() = repo.freeLeadTermConditionResponse

    /**
     * These selection fields are plain mutable state with no flow behind them. Changing them
     * notifies no observer, and no fetch method here reads them.
     */
    var leadOptionSelectId : Int = 0
    var leadOptionSelectViewId : Int = 0

    var leadOptionType : String = ""


    /**
     * The request is fire-and-forget. The job is cancelled when viewModelScope ends, that is when
     * the view model is cleared. Its outcome arrives only through leadHistoryResponse.
     */
    fun fetchLeadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLeadHistory()
        }
    }

    fun fetchLeadOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLeadOptions()
        }
    }

    /**
     * The id goes to the repository unchanged, and the summary comes back on
     * dmtLeadSummaryResponse.
     */
    fun fetchLeadSummary(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getLeadSummary(id)
        }
    }

    /**
     * The request object is handed to the repository as built by the caller, and the order result
     * comes back on generatedOrderResponse.
     */
    fun fetchGeneratedOrder(orderRequest: GeneratedOrderRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getGeneratedOrder(orderRequest)
        }
    }

    fun fetchFreeLeadTermCondition() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getFreeLeadTermCondition()
        }
    }
}
