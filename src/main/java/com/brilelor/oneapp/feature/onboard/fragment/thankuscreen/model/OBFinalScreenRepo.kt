/*
 * Fetches the final onboarding message over an authenticated API call and publishes the outcome as
 * a Resource through LiveData. Callers run finalMsgRequest from a coroutine and observe
 * finalMsgLivedata. The mutable backing field stays private, so only this class posts results.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient

import javax.inject.Inject

class OBFinalScreenRepo @Inject constructor(
    private val prefs : SecurePrefs,
) {
    private val _finalMsgLivedata = MutableLiveData<Resource<FinalScreenResponse>>()

    val finalMsgLivedata : LiveData<Resource<FinalScreenResponse>>
        get() = _finalMsgLivedata

    suspend fun finalMsgRequest() {
         try {
            val response = RetrofitClient.getApiWithToken(prefs).finalMsg()
            // Only an HTTP success whose body has success true and non-null data counts as a
            // success. Anything else becomes an error carrying the HTTP code, with the message
            // taken first from the body, then from the HTTP status, then from a fixed text.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _finalMsgLivedata.postValue(Resource.Success(response.body()?.data!!))
            } else {
                _finalMsgLivedata.postValue(
                    Resource.Error(
                        response.code(), response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }

        } catch (ex: Exception) {
            // Exceptions are reported with code 0 and a message from Utils.handelException.
            _finalMsgLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }
}
