/*
 * Fetches the lead summary list and the filter list from the token-authenticated API and publishes
 * each outcome as a Resource on its own LiveData, exposed to callers only as read-only LiveData.
 * Each fetch posts Loading first. It then posts Success only when the HTTP call succeeded, the
 * body's success flag is true and its data is non-null; any other response becomes Error with the
 * HTTP code. Exceptions become Error with code 0. Values go out through postValue, so the suspend
 * functions can run on any thread.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryResponse

import javax.inject.Inject

class LeadSummaryRepo @Inject constructor(private val prefs: SecurePrefs) {

    private val _leadSummaryListLivedata = MutableLiveData<Resource<List<LeadSummaryResponse>>>()
    val leadSummaryListLivedata: LiveData<Resource<List<LeadSummaryResponse>>> get() = _leadSummaryListLivedata

    private val _filterListLivedata = MutableLiveData<Resource<List<FilterListResponse>>>()
    val filterListLivedata: LiveData<Resource<List<FilterListResponse>>> get() = _filterListLivedata

    /** Get Lead Summary List**********************************/
    suspend fun getLeadSummaryList(leadRequest: LeadSummaryRequest) {
        // Loading is posted before the request so observers can show progress; because postValue
        // hands off to the main thread, a fast Success posted right after may replace it before
        // observers ever see Loading.
        _leadSummaryListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getLeadSummaryListRequest(leadRequest)
            // All three checks must pass; for example, an HTTP 200 whose body has success false
            // still falls through to the Error branch.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                val leadList = response.body()?.data as List<LeadSummaryResponse>
                _leadSummaryListLivedata.postValue(Resource.Success(leadList))
            } else {
                // The message prefers the body's own message and falls back to the HTTP status
                // message.
                _leadSummaryListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            // No HTTP status exists when the call throws (for example, on a network failure), so 0
            // is used as the code and the text comes from Utils.handelException.
            _leadSummaryListLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }

    /**Get Filter List**********************************/
    suspend fun getFilterList() {
        _filterListLivedata.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getFilterListRequest()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                val filter_data = response.body()?.data as List<FilterListResponse>
                _filterListLivedata.postValue(Resource.Success(filter_data))
            } else {
                _filterListLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            // Same failure handling as the lead list: code 0 with the message from
            // Utils.handelException.
            _filterListLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }
}
