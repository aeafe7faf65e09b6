/*
 * Passes the repository's LiveData through unchanged and runs each repository call in
 * viewModelScope on the IO dispatcher, so the calls stop when the view model is cleared. Callers
 * get results only by observing the LiveData, since these methods return nothing.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.UpdateStep
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.VideoDetailsModel
import com.brilelor.oneapp.feature.qos.fragments.videodetails.model.WatchDuration

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDetailsVM @Inject constructor(private val repository: VideoDetailsRepo) : ViewModel() {
    /**
     * These are the repository's own instances, so observers see every value the repository posts.
     */
    val videoDetailsLivedata: LiveData<Resource<VideoDetailsModel>>
        get() = repository.videoDetailsLivedata
    val updateStepLivedata: LiveData<Resource<String>>
        get() = repository.updateStepLivedata

    /** GET VIDEO DETAILS **/
    fun getVideoDetails(){
        // The IO dispatcher works here because the repository posts with postValue, which hands
        // values to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVideoDetails()
        }
    }

    /** VIDEO TIME UPDATE **/
    fun setWatchVideoDuration(watchDuration: WatchDuration){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setWatchVideoDuration(watchDuration)
        }
    }

    /** UPDATE STEP **/
    fun updateQosStep(updateStep: UpdateStep) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateQosStep(updateStep)
        }
    }
}
