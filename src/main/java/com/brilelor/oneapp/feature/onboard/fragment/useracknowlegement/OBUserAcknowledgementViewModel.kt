/*
 * Loads the acknowledgement conditions from the onboarding repository on the IO dispatcher and
 * publishes the request's progress through tramAndConditionListLD as a Resource, posting Loading
 * and then one Success or Error per getData call. Server messages go separately to the inherited
 * msgLD. The checkbox state is kept apart in isConditionAccepted and is changed through
 * onCheckClick.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBUserAcknowledgementViewModel @Inject constructor(
    val obRepo: OBOnboardRepo,
    val authRepo: AuthRepo,
) : BaseViewModel() {


    /**
     * Starts at null rather than Loading, so an observer attached before getData first receives
     * null.
     */
    val tramAndConditionListLD: MutableLiveData<Resource<List<String>>> =
        MutableLiveData<Resource<List<String>>>(null)


    var isConditionAccepted: Boolean = false

    /**
     * Each call launches its own coroutine, so overlapping calls may post their results in either
     * order.
     */
    fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread; values posted close together
            // can be merged, so observers may see only the latest.
            tramAndConditionListLD.postValue(Resource.Loading())
            try {
                val response = obRepo.getAcknowledgementList()
                if (response != null) {
                    // Success needs all three checks; for example, a 200 response whose body has
                    // success false falls to the error branch with code 200.
                    if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        tramAndConditionListLD.postValue(Resource.Success(response.body()?.data!!))
                        msgLD.postValue(response.body()?.message)
                    } else {
                        // The error text falls back from the body's message to the HTTP status
                        // message to a fixed text.
                        tramAndConditionListLD.postValue(
                            Resource.Error(
                                response.code(),
                                response.body()?.message ?: response.message() ?: "something went wrong"
                            )
                        )
                        msgLD.postValue(response.body()?.message)
                    }
                } else tramAndConditionListLD.postValue(Resource.Error(0, "something went wrong"))
            } catch (e: Exception) {
                // An exception becomes an Error with code 0, the same code used for a null
                // response.
                tramAndConditionListLD.postValue(Resource.Error(0, Utils.handelException(e)))
            }
        }
    }

    /**
     * Records the checkbox state only and starts no request.
     */
    fun onCheckClick(checked: Boolean) {
        this.isConditionAccepted = checked
    }
}
