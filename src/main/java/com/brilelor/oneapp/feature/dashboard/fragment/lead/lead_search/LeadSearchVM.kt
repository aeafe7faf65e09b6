/*
 * Passes lead searches from the UI to LeadSearchRepo on the IO dispatcher in viewModelScope, so
 * they are cancelled when the ViewModel is cleared.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.model.LeadSearchResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeadSearchVM @Inject constructor(private val repository: LeadSearchRepo) : ViewModel()
{

    /**
     * Returns the repository's own LiveData, so observers see every state the repository posts.
     */
    val leadSearchResultLivedata : LiveData<Resource<LeadSearchResponse>>
        get()=repository.leadSearchResultLivedata


    fun getLeadSearchData(number: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLeadSearchResult(number)
        }
    }

}
