package com.brilelor.oneapp.feature.onboard.fragment.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OBKYCViewModel @Inject constructor(private val repo: OBKYCRepo, private val onboardRepo: OBOnboardRepo) : BaseViewModel() {

    var imageFileOne: File? = null
    var imageFileTwo: File? = null
    var selectedFileType = ""
    val aadhaarInfoResponse: StateFlow<Resource<UploadImageResponse>>
        get() = repo.aadhaarUpdate

    var currentImagePicker = ""

    /**
     * @Description update the aadhaar information along with front and back side image.
     * */
    fun updateAadhaarInfo(fileOne: File, fileTwo: File?, aadhaarNumber: String) {
        // Each async is awaited at once, so the uploads run one after another: back starts only
        // after front ends.
        viewModelScope.launch(Dispatchers.IO) {
            async {
                repo.updateKYCVerificationDocuments(fileOne, aadhaarNumber, "front")
            }.await()
            // The back side is optional. When it is null, only the front is sent. It is sent only
            // after the front succeeded, so a front error stays in the shared StateFlow.
            if (fileTwo != null && repo.aadhaarUpdate.value is Resource.Success) {
                async { repo.updateKYCVerificationDocuments(fileTwo, aadhaarNumber, "back") }.await()
            }
            // The step moves on only when every upload succeeded.
            if (repo.aadhaarUpdate.value is Resource.Success) onboardRepo.updateStep(8)
        }
    }

    val updateStepLivedata: LiveData<Resource<String>>
        get() = onboardRepo.updateStepLivedata
}
