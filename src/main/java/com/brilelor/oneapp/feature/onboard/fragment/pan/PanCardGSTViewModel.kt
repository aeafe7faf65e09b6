/*
 * Backs the PAN and GST onboarding screen by exposing the repository's upload and verification
 * flows and the onboarding step LiveData for observers, and by holding the screen's picker and
 * verification flags. Verification runs in IO coroutines and returns nothing directly. On submit,
 * the PAN upload finishes before the GST upload starts, and the step update comes after both.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.brilelor.oneapp.feature.onboard.fragment.pan.model.VerifyPanGstResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PanCardGSTViewModel @Inject constructor(private val repo: OBPanCardInfoRepo, private val onboardRepo:OBOnboardRepo  ) : BaseViewModel() {

    /**
     * Each read goes to the repository's current value, so this ViewModel keeps no copy of the
     * state.
     */
    val updateStepLivedata: LiveData<Resource<String>>
        get() = onboardRepo.updateStepLivedata

     val panImageFlow: StateFlow<Resource<UploadImageResponse>?>
    get() = repo.panImageFlow

     val gstImageFlow: StateFlow<Resource<UploadImageResponse>?>
    get() = repo.gstImageFlow

     val verifyPanNumberFlow: StateFlow<Resource<VerifyPanGstResponse>?>
    get() = repo.verifyPanNumberFlow

     val verifyGSTNumberFlow: StateFlow<Resource<VerifyPanGstResponse>?>
    get() = repo.verifyGSTNumberFlow

   var isGstMandatory=false
    var selectedFileType:String=""
    var currentImagePicker:String=""

    var panImage: File? = null
    var gstImage: File? = null
    var isPanVerified : Boolean = false
    var isGstVerified : Boolean = false

    fun verifyPanCardInfo(panCardNumber:String){
        viewModelScope.launch (Dispatchers.IO){
            repo.verifyingPanCardInfo(panCardNumber)
        }
    }

    fun verifyGSTNumberInfo(gstNumber:String){
        viewModelScope.launch (Dispatchers.IO) {
             repo.verifyingGSTNumberInfo(gstNumber)
        }
    }


    /**
     * These parameters shadow the panImage and gstImage properties, so only the files the caller
     * passes are uploaded, and a null file is skipped.
     */
    fun onSubmit(panImage: File?, gstImage: File?) {
        viewModelScope.launch (Dispatchers.IO){
            panImage?.let{
                // Awaiting right after async keeps the uploads sequential.
                val job= async{ repo.updatePanCardDocument(it) }
                job.await()
            }

            gstImage?.let {
               val job= async {repo.updateGSTDocument(it) }
                job.await()
            }
            // Runs even when both files are null, because it follows the uploads unconditionally.
            onboardRepo.updateStep(9)

        }
    }

}
