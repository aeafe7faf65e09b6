/*
 * Runs a keyword search for skill videos through SelfLearningRepo on the IO dispatcher and
 * publishes the outcome to skillVideoListLD as a Resource: Loading first, then Success with the
 * returned list or Error with a code and message. Server messages are also posted to msgLD, which
 * comes from BaseViewModel.
 */
package com.brilelor.oneapp.feature.selflearning.searchList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.brilelor.oneapp.feature.selflearning.searchList.data.SkillVideoSearchRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SelfLearningSearchViewModel @Inject constructor(
    val selfLearningRepo: SelfLearningRepo,
    val authRepo: AuthRepo
) : BaseViewModel() {

    val skillVideoListLD: MutableLiveData<Resource<ArrayList<SkillVideo>>> = MutableLiveData()
    val searchKeyWord = ""



    /**
     * Each call posts Loading before launching the request, and observers of skillVideoListLD then
     * receive a Success or an Error for it.
     */
    fun getSearchVideo(searchKeyWord: String) {
        skillVideoListLD.postValue(Resource.Loading())
        // postValue is used throughout because this work runs on an IO thread, not the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    selfLearningRepo.searchSkillVideo(SkillVideoSearchRequest(searchKeyWord))
                if (response != null) {
                    val data = response.body()
                    if (response.isSuccessful) {
                        // Success needs all of: an HTTP 2xx response, a parsed body, success ==
                        // true and non-null data; for example, a 200 with success false falls
                        // through to the Error below carrying code 200.
                        if (data != null && data.success == true) {
                            data.data?.let {
                                skillVideoListLD.postValue(Resource.Success(it))
                                msgLD.postValue(data.message)
                                // Returning here skips the Error post that follows.
                                return@launch
                            }
                        }
                    }
                    // The HTTP code is kept in the Error, and the server message is used when
                    // there is one.
                    skillVideoListLD.postValue(
                        Resource.Error(
                            response.code(),
                            data?.message ?: "something went wrong"
                        )
                    )
                    msgLD.postValue(data?.message)
                } else skillVideoListLD.postValue(Resource.Error(0, "something went wrong"))
            } catch (e: Exception) {
                // Any exception thrown by the request or its handling becomes an Error with code 0
                // and the text from Utils.handelException.
                skillVideoListLD.postValue(Resource.Error(0, Utils.handelException(e)))
            }
        }
    }
}
