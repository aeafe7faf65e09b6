/*
 * Hands onboarding work to OBOnboardRepo and exposes the repository's results to the UI. Each
 * action method starts a coroutine in viewModelScope on Dispatchers.IO and returns at once.
 * Results arrive later through the LiveData properties, which read straight from the repository,
 * so screens should observe the matching property and then call the action.
 */
package com.brilelor.oneapp.feature.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitBatchResponse
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitSelectedBatch
import com.brilelor.oneapp.feature.onboard.fragment.signature.model.SignatureResponse
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBOnboardViewModel @Inject constructor(
    private val repository: OBOnboardRepo
) : BaseViewModel() {

    /**
     * Starts empty and is not read by any method here; keeping it on the view model lets it
     * survive configuration changes.
     */
    var currentImagePicker: String = ""

    fun updateStep(step: Int) {
        // The coroutine is cancelled when the view model is cleared, and the outcome is published
        // on updateStepLivedata rather than returned.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateStep(step)
        }
    }

    fun updateSignature(file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSignature(file)
        }
    }


    /**
     * Each access reads the repository's property, so the view model holds no copy of the state
     * and observers see whatever the repository publishes.
     */
    val updateStepLivedata: LiveData<Resource<String>>
        get() = repository.updateStepLivedata


    val signatureLivedata: LiveData<Resource<SignatureResponse>>
        get() = repository.signatureLivedata



    fun getOnBoardingData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchOnBoardingData()
        }
    }

    val onBoardingDataResponse: LiveData<Resource<OnBoardingResponse>>
        get() = repository.onBoardingDataResponse


    fun getNHITUpcomingList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNHITUpcomingList()
        }
    }

    val nhitBatchDataResponse: LiveData<Resource<List<NhitBatchResponse>>>
        get() = repository.nhitBatchDataResponse

    fun getNHITUserBatchDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNHITUserBatchDetail()
        }
    }

    val nhitUserBatchDetailResponse: LiveData<Resource<NhitBatchResponse>>
        get() = repository.nhitUserBatchDetailResponse

    fun saveNHITBatch(nhitSelectedBatch: NhitSelectedBatch) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveNHITBatch(nhitSelectedBatch)
        }
    }

    val saveNHITBatchResponse: LiveData<Resource<Boolean>>
        get() = repository.saveNHITBatchResponse

    /**
     * The previous batch id is passed with the new selection so the repository can tell which
     * batch is being replaced.
     */
    fun updateNHITBatch(nhitSelectedBatch: NhitSelectedBatch, previousSelectedId : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateNHITBatch(nhitSelectedBatch,previousSelectedId)
        }
    }
}
