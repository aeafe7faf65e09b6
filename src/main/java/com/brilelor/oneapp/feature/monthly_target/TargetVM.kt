/*
 * Exposes the repository's LiveData and starts its requests from the UI. The getters return
 * TargetRepo's own LiveData objects, so observers see whatever the repository posts. Each fetch or
 * send call launches a coroutine in viewModelScope on Dispatchers.IO, and the coroutine is
 * cancelled when the ViewModel is cleared. Results arrive only through the LiveData, never as
 * return values.
 */
package com.brilelor.oneapp.feature.monthly_target

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.monthly_target.model.edittarget.AddEditMonthlyTargetRequest
import com.brilelor.oneapp.feature.monthly_target.model.targetgoal.MonthlyTargetGoalResponse
import com.brilelor.oneapp.feature.monthly_target.model.targetlist.MonthlyTargetListResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TargetVM @Inject constructor(private val targetRepo: TargetRepo) : ViewModel() {

    val monthlyTargetList: LiveData<Resource<MonthlyTargetListResponse>> get() = targetRepo.monthlyTargetList
    val addEditMonthlyTargetResponse: LiveData<Resource<String>> get() = targetRepo.addEditMonthlyTargetResponse
    val monthlyTargetGoalResponse: LiveData<Resource<MonthlyTargetGoalResponse>> get() = targetRepo.monthlyTargetGoalResponse

    /**
     * Calls are not deduplicated, so two quick calls run two requests and observers end up with
     * whichever result posts last.
     */
    fun fetchMonthlyTargetList() {
        viewModelScope.launch(Dispatchers.IO) {
            targetRepo.getMonthlyTargetList()
        }
    }

    fun sendAddEditMonthlyTargetRequest(request: AddEditMonthlyTargetRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            targetRepo.getAddEditMonthlyTargetResponse(request)
        }
    }

    fun fetchMonthlyTargetGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            targetRepo.getMonthlyTargetGoal()
        }
    }
}
