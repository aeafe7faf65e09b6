/*
 * Fetches one skill video's details by topic id and publishes the result through LiveData.
 * getVideoDetail posts Loading, asks SelfLearningRepo on an IO coroutine, then posts Success with
 * the video or Error with a code and message. Whenever a response arrives, its message is also
 * forwarded to msgLD.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SLVideoDetailsViewModel @Inject constructor(
    val selfLearningRepo: SelfLearningRepo,
    val authRepo: AuthRepo
) : BaseViewModel(){
    val videoDetailsListLD = MutableLiveData <Resource<SkillVideo>>()

    fun getVideoDetail(topicId: String){
        videoDetailsListLD.postValue(Resource.Loading())

        // Runs off the main thread and is cancelled when the ViewModel is cleared, so results use
        // postValue.
        viewModelScope.launch (Dispatchers.IO){
            val response = selfLearningRepo.getSkillVideoDetails(VideoDetailsRequest(topicId))
            // A null response, which means no answer came, is an Error with code 0.
            response?.apply {
                // Success needs HTTP success, a true success flag and non-null data; missing any
                // one leads to Error.
                if (response.isSuccessful && response.body()?.success==true && response.body()?.data!=null){
                    videoDetailsListLD.postValue(Resource.Success(response.body()?.data as SkillVideo))

                    msgLD.postValue(response.body()?.message)
                } else {
                    // Uses the HTTP status and the server message, with fixed text when the
                    // message is null.
                    videoDetailsListLD.postValue(Resource.Error(response.code(), response.body()?.message
                        ?: "something went wrong"))
                    msgLD.postValue(response.body()?.message)
                }
            } ?: videoDetailsListLD.postValue(Resource.Error(0, "something went wrong"))
        }


    }
}
