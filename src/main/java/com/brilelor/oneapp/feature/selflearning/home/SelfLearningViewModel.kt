/*
 * Loads the grouped skill video list through selfLearningRepo and publishes it to observers as a
 * Resource: first Loading, then either Success with the list or Error with a code and message. The
 * request runs on the IO dispatcher, so every update here uses postValue rather than setValue.
 */
package com.brilelor.oneapp.feature.selflearning.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideos
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfLearningViewModel @Inject constructor(
    val selfLearningRepo: SelfLearningRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {

    /**
     * Holds the latest state of the skill video request; each call to getSkillsVideo gives
     * observers Loading, then one Success or Error.
     */
    val skillVideoListLD = MutableLiveData<Resource<ArrayList<SkillVideos>>>()
    fun getSkillsVideo() {
        skillVideoListLD.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            val response = selfLearningRepo.getSkillsVideo()
            // A null response, which means no answer came, is an Error with code 0.
            if (response != null) {
                // Success needs all three: an HTTP success code, a body whose success flag is
                // true, and non-null data, so a 200 reply with success false goes to the error
                // branch.
                if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                    skillVideoListLD.postValue(Resource.Success(response.body()?.data as ArrayList<SkillVideos>))
                    // The body's message is posted to msgLD in both branches, even when it is
                    // null.
                    msgLD.postValue(response.body()?.message)
                } else {
                    // The error text falls back from the body's message to the HTTP status
                    // message, then to a fixed text.
                    skillVideoListLD.postValue(Resource.Error(response.code(), response.body()?.message ?: response.message() ?: "something went wrong"))
                    msgLD.postValue(response.body()?.message)
                }
            } else skillVideoListLD.postValue(Resource.Error(0, "something went wrong"))
        }
    }
}
