/*
 * Calls the token-authenticated API for video details, watch-time updates and step updates, and
 * reports the outcomes as Resource values through LiveData. Each call builds its API service from
 * the secure prefs at call time. Video details and step updates each post Loading first, then
 * exactly one Success or Error. postValue lets these suspend functions run on a background thread.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.UpdateStep
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.VideoDetailsModel
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.WatchDuration

import javax.inject.Inject

class VideoDetailsRepo @Inject constructor(private val prefs: SecurePrefs) {
    /**
     * Only this class writes here; observers get the read-only view below.
     */
    private val _videoDetailsLivedata: MutableLiveData<Resource<VideoDetailsModel>> = MutableLiveData()
    val videoDetailsLivedata : LiveData<Resource<VideoDetailsModel>>
        get() = _videoDetailsLivedata

    private val _updateStepLivedata: MutableLiveData<Resource<String>> = MutableLiveData()
    val updateStepLivedata : LiveData<Resource<String>>
        get() = _updateStepLivedata

    suspend fun getVideoDetails(){
        // Loading goes out before the request so observers can show progress.
        _videoDetailsLivedata.postValue(Resource.Loading())
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val response = apiService.getQOSVideoDetails()
            // Success needs an HTTP success, a body flag of true and non-null data, and the
            // non-null assertion below relies on this check.
            if(response.isSuccessful && response.body()?.success == true && response.body()?.data != null){
                _videoDetailsLivedata.postValue(Resource.Success(response.body()?.data!!))
            }else{
                // The message comes from the body message, then the HTTP status message, then the
                // fixed text.
                _videoDetailsLivedata.postValue(Resource.Error(response.code(),response.body()?.message ?: response.message() ?: "something went wrong"))
            }
        }catch (e:Exception){
            // Code 0 marks a thrown exception, not an HTTP status.
            _videoDetailsLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /** VIDEO TIME UPDATE **/
    suspend fun setWatchVideoDuration(watchDuration: WatchDuration){
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            // The response is discarded, so only a thrown exception leads to a posted value.
            apiService.setWatchVideoDuration(watchDuration)
        }catch (e:Exception){
            _videoDetailsLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /** UPDATE STEP **/
    suspend fun updateQosStep(updateStep: UpdateStep){
        _updateStepLivedata.postValue(Resource.Loading())
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val response = apiService.updateQosStep(updateStep)
            if(response.isSuccessful && response.body()?.success == true){
                // Success carries an empty data string plus the server message, or an empty
                // message if the body has none.
                _updateStepLivedata.postValue(Resource.Success("", response.body()?.message ?: ""))
            }else{
                _updateStepLivedata.postValue(Resource.Error(response.code(), response.body()?.message ?: response.message() ?: "something went wrong"))
            }
        }catch (e:Exception){
            _updateStepLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
