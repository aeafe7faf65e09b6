/*
 * Runs the lead-creation and IBC-list API calls through a client built with the stored prefs, and
 * publishes each outcome as LiveData. Each call posts Loading first. It posts Success only when
 * the HTTP status is successful, the body's success flag is true and its data is non-null. Any
 * other response posts Error with the HTTP code, and a thrown exception posts Error with code 0.
 * Because postValue is used, calls may run off the main thread, though observers may see only the
 * last of several quick posts.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.CreateLeadRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead.model.IBCListResponse

import javax.inject.Inject

import org.json.JSONObject

/**
 * prefs goes to RetrofitClient.getApiWithToken at the start of every call, not once at
 * construction.
 */
class CreateLeadRepo @Inject constructor(
    private val prefs: SecurePrefs
) {
    /**
     * Mutable only here; callers get the read-only view below.
     */
    private val _createLeadLivedata = MutableLiveData<Resource<JSONObject>>()
    val createLeadLivedata: LiveData<Resource<JSONObject>> = _createLeadLivedata

    suspend fun crateLeadRequest(body: CreateLeadRequest) {
        _createLeadLivedata.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val response = api.createLeadRequest(body)
            if (response.isSuccessful) {
                if (response.body()?.success == true) {
                    if (response.body()?.data != null) {
                        val data: JSONObject = response.body()?.data!!
                        // A null message is passed on as an empty string.
                        _createLeadLivedata.postValue(Resource.Success(data, response.body()?.message ?: ""))
                        return
                    }
                }
            }
            // Reached by every non-success case. For example, HTTP 500 with no body gives
            // Error(500, reason phrase), and HTTP 200 with success false and message "Invalid"
            // gives Error(200, "Invalid").
            _createLeadLivedata.postValue(Resource.Error(response.code(), response.body()?.message ?: (response.message() ?: "something went wrong")))
        } catch (e: Exception) {
            // Code 0 marks a failure with no HTTP response; the text comes from
            // Utils.handelException.
            _createLeadLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    private val _getIBCListLivedata = MutableLiveData<Resource<List<IBCListResponse>>>()
    val getIBCListLivedata: LiveData<Resource<List<IBCListResponse>>> = _getIBCListLivedata

    /**
     * Follows the same Loading, then Success or Error flow as crateLeadRequest, posting to the IBC
     * list LiveData.
     */
    suspend fun getIBCList(){
        _getIBCListLivedata.postValue(Resource.Loading())
        try {
            val api = RetrofitClient.getApiWithToken(prefs)
            val response = api.getIBCListRequest()
            if (response.isSuccessful) {
                if (response.body()?.success == true) {
                    if (response.body()?.data != null) {
                        val data = response.body()?.data!!
                        _getIBCListLivedata.postValue(Resource.Success(data, response.body()?.message!!))
                        return
                    }
                }
            }
            _getIBCListLivedata.postValue(Resource.Error(response.code(), response.body()?.message ?: (response.message() ?: "something went wrong")))
        } catch (e: Exception) {
            _getIBCListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
