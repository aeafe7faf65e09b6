/*
 * Searches leads by number through the token-authenticated API and publishes each stage as a
 * Resource on one shared LiveData. Callers observe leadSearchResultLivedata and call
 * getLeadSearchResult, which emits Loading, then Success or Error.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.model.LeadSearchResponse
import javax.inject.Inject

class LeadSearchRepo @Inject constructor(private val prefs: SecurePrefs){

    private val _leadSearchResultLivedata = MutableLiveData<Resource<LeadSearchResponse>>()
    val leadSearchResultLivedata: LiveData<Resource<LeadSearchResponse>>
        get() = _leadSearchResultLivedata

    suspend fun getLeadSearchResult(number: String)
    {
        // postValue is used because this runs on a background coroutine, where setValue is not
        // allowed.
        _leadSearchResultLivedata.postValue(Resource.Loading())

        try {
            val apiWithToken = RetrofitClient.getApiWithToken(prefs)
            val response = apiWithToken.getLeadSearchRequest(number)
            // Success needs the HTTP call, the body's success flag and non-null data; anything
            // else falls through to Error.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data !=null){
                _leadSearchResultLivedata.postValue(Resource.Success(response.body()?.data!!))
            }else{
                // The message uses the body's message first, then the HTTP status message; the
                // literal is a last fallback.
                _leadSearchResultLivedata.postValue(Resource.Error(response.code(), response.body()?.message ?: response.message() ?: "something went wrong"))
            }

        }catch (e:Exception){
            // Thrown exceptions are reported with code 0 because there is no HTTP response.
            _leadSearchResultLivedata.postValue(Resource.Error(0,Utils.handelException(e)))
        }
    }
}
