/*
 * Loads the onboarding profile questions, records which option the user picks for each one, and
 * uploads those picks. Both network calls run on the IO dispatcher in viewModelScope and report
 * their results through LiveData as Resource values, and server messages also go to msgLD. The
 * selection map links the two flows: taps fill it, validation checks it against the loaded
 * question list, and the upload payload is built from it.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserPofileQuestion
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserProfileQuestionAns
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserProfileQuestionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class OBProfileQuestionViewModel @Inject constructor(
    val obRepo:OBOnboardRepo,
    val authRepo: AuthRepo
): BaseViewModel() {

    /**
     * Holds the questions. validateAllQuestion reads its current data, so its contents decide
     * which answers are required.
     */
    val questionListLD = MutableLiveData<Resource<List<UserPofileQuestion>>>()
    val isQuestionAnsUpload = MutableLiveData<Resource<Boolean>>()

    /**
     * Maps each question id to the chosen option id. A question can hold only one answer.
     */
    private val optionSelectionHasMap = HashMap<String, String>()


    fun getQuestionList(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = obRepo.getFAQ()
                // Loading is posted only after getFAQ has returned, just before the Success or
                // Error result.
                questionListLD.postValue(Resource.Loading())
                // A null response, which means no answer came, is an Error with code 0.
                if (response != null){
                    if(response.isSuccessful && response.body()?.success == true &&
                        response.body()?.data != null){
                        questionListLD.postValue(Resource.Success(response.body()
                            ?.data as List<UserPofileQuestion>
                        ))
                    }else{
                        questionListLD.postValue(Resource.Error(
                            response.code(),
                            response.body()?.message ?: response.message() ?: "something went wrong"))
                        msgLD.postValue(response.body()?.message)
                    }
                } else questionListLD.postValue(Resource.Error(0, "something went wrong"))
            }catch (e:Exception){
                questionListLD.postValue(Resource.Error(
                    0, Utils.handelException(e)))
            }

        }
    }

    fun uploadQuestionResponse(){
        viewModelScope.launch(Dispatchers.IO) {
            // validate question
            if(!validateAllQuestion()){
                // The 404 code is set here in the app and is not a server status.
                isQuestionAnsUpload.postValue(Resource.Error(404, "Give all questions answer"))
                msgLD.postValue("Give all questions answers")
                return@launch
            }
            // make question response
            val response = makeQuestionResponse()
            isQuestionAnsUpload.postValue(Resource.Loading())
            try {
                val apiResponse = obRepo.uploadFAQAns(response)

                // A null response, which means no answer came, is an Error with code 0.
                apiResponse?.let { r ->
                    if(r.isSuccessful && r.body()?.success == true){
                        isQuestionAnsUpload.postValue(Resource.Success(
                            true, (r.body()?.message ?: "")
                        ))
                        msgLD.postValue(r.body()?.message)
                    }else{
                        isQuestionAnsUpload.postValue(Resource.Error(
                            r.code(),
                            r.body()?.message ?: r.message() ?: "something went wrong"))
                        msgLD.postValue(r.body()?.message)
                    }
                } ?: isQuestionAnsUpload.postValue(Resource.Error(0, "something went wrong"))
            }catch (e:Exception){
                isQuestionAnsUpload.postValue(
                    Resource.Error(0, Utils.handelException(e))
                )
            }
        }
    }

    fun opOptionClick(questionId:String, optionId:String){
        // Choosing again for the same question replaces the earlier option.
        optionSelectionHasMap[questionId] = optionId
    }

    private fun validateAllQuestion():Boolean{
        // If no question list has loaded, this loop has nothing to check, so validation passes.
        for (q in this.questionListLD.value?.data ?: listOf()){
            // A question counts as unanswered when it has no entry or an empty option id. For
            // example, with questions A and B and the map {A: "x"}, B fails and this returns
            // false.
            if(this.optionSelectionHasMap[q._id].isNullOrEmpty()){
                return false
            }
        }
        return true
    }

    private fun makeQuestionResponse(): UserProfileQuestionResponse{
        val currentQuestionState = UserProfileQuestionResponse(arrayListOf())
        // Every map key becomes one answer with a single option, including ids that are not in the
        // loaded list. For example, {A: "x", B: "y"} gives two answers. Their order follows
        // HashMap iteration, not the order of the questions.
        for (qId in optionSelectionHasMap.keys){
            val ans = UserProfileQuestionAns(questionId = qId, options = arrayListOf())
            ans.options.add(optionSelectionHasMap[qId] ?: "")
            currentQuestionState.resultSet.add(ans)
        }
        return currentQuestionState
    }
}
