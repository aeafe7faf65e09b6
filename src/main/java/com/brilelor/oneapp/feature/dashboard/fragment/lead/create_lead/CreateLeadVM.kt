/*
 * Starts repository calls for the UI. Each trigger launches a coroutine on Dispatchers.IO in
 * viewModelScope, so the call is cancelled when the ViewModel is cleared, and results arrive only
 * through the repository's LiveData.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.CreateLeadRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateLeadVM @Inject constructor(
    private val repository: CreateLeadRepo
) : ViewModel() {

    fun createLead(body: CreateLeadRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.crateLeadRequest(body)
        }
    }
    val createLeadLivedata get() = repository.createLeadLivedata

    fun getIBCList(){
        viewModelScope.launch (Dispatchers.IO){
            repository.getIBCList()
        }
    }
    val getIBCListLivedata get() = repository.getIBCListLivedata

}
