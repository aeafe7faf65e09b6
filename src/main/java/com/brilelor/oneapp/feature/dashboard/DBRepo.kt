/*
 * Fetches three kinds of user data through a token-bearing API client and publishes each result on
 * its own state flow. Each fetch runs the same steps: call the endpoint; if the reply is a success
 * carrying data, serialize that data to JSON with Gson, store it in the datastore and emit
 * Success; otherwise emit Error. Collectors watch userProfile, userShortProfile and
 * saarthiService, which stay null until the matching fetch finishes once. The fetches share no
 * state, so they can run in any order.
 */
package com.brilelor.oneapp.feature.dashboard

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.UserProfile
import com.brilelor.oneapp.feature.dashboard.fragment.webview.model.SaarthiServiceData
import com.brilelor.oneapp.feature.dashboard.model.UserShortProfileDataResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class DBRepo @Inject constructor(
    private val dataStore: OneAppDataStore,
    private val prefs: SecurePrefs,
) {
    /**
     * Null means this fetch has not completed yet. After that, the flow holds the latest Success
     * or Error.
     */
    private val _userProfile = MutableStateFlow<Resource<UserProfile>?>(null)
    private val _userShortProfile = MutableStateFlow<Resource<UserShortProfileDataResponse>?>(null)
    private val _saarthiService = MutableStateFlow<Resource<SaarthiServiceData>?>(null)

    val userProfile: StateFlow<Resource<UserProfile>?> = _userProfile
    val userShortProfile: StateFlow<Resource<UserShortProfileDataResponse>?> = _userShortProfile
    val saarthiService: StateFlow<Resource<SaarthiServiceData>?> = _saarthiService

    suspend fun getUserProfileData() {
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getUserProfileResponse()
            // All three checks must pass. A 200 reply whose body has success false, or null data,
            // goes to the Error branch carrying code 200.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                val gson = Gson()
                // The JSON copy is stored before Success is emitted, so the cache is already
                // written when collectors see the new value.
                val jsonString = gson.toJson(response.body()?.data!!)
                dataStore.putString(OneAppDataStore.userProfileData, jsonString)
                _userProfile.emit(Resource.Success(response.body()?.data!!))
            } else {
                // The message prefers the server's body message, then the HTTP status text, then a
                // fixed fallback.
                _userProfile.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong",
                    ),
                )
            }
        } catch (exception: Exception) {
            // Code 0 marks a thrown exception, such as an IOException from a failed call, rather
            // than an HTTP status. The text comes from Utils.handelException.
            _userProfile.emit(Resource.Error(0, Utils.handelException(exception)))
        }
    }

    /**
     * Same steps as getUserProfileData, for the short profile endpoint and flow.
     */
    suspend fun getShortProfileData() {
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getShortProfileResponse()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                val gson = Gson()
                val jsonString = gson.toJson(response.body()?.data!!)
                // Kept under its own key, so the full profile from getUserProfileData stays whole.
                dataStore.putString(OneAppDataStore.userShortProfileData, jsonString)
                _userShortProfile.emit(Resource.Success(response.body()?.data!!))
            } else {
                _userShortProfile.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong",
                    ),
                )
            }
        } catch (exception: Exception) {
            _userShortProfile.emit(Resource.Error(0, Utils.handelException(exception)))
        }
    }

    /**
     * Same steps again, caching under the saarthiService key and emitting on saarthiService.
     */
    suspend fun getSaarthiServiceData() {
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getSaarthiResponse()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                val gson = Gson()
                val jsonString = gson.toJson(response.body()?.data!!)
                dataStore.putString(OneAppDataStore.saarthiService, jsonString)
                _saarthiService.emit(Resource.Success(response.body()?.data!!))
            } else {
                _saarthiService.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong",
                    ),
                )
            }
        } catch (exception: Exception) {
            _saarthiService.emit(Resource.Error(0, Utils.handelException(exception)))
        }
    }
}
