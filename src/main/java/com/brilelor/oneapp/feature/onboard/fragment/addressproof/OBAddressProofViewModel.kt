/*
 * Backs the address-proof onboarding screen: it holds the picked files and proof type, starts
 * loading proof types on creation, and forwards repository streams for the screen to observe.
 * Submission uploads the front image, then an optional back image, then sets onboarding to step 3,
 * in that order on the IO dispatcher. Results arrive through the repository's flows, not from
 * onSubmit.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.AddressProof
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class OBAddressProofViewModel @Inject constructor(
    private val repo: OBAddressProofRepo,
    private val onboardRepo: OBOnboardRepo
) : BaseViewModel() {

    var imageFileOne: File? = null
    var imageFileTwo: File? = null
    var selectedAddressProof: AddressProof? = null
    /**
     * -1 marks that no proof has been picked yet.
     */
    var selectedAddressProofPosition = -1
    val addressProofs = arrayListOf<AddressProof>()
    var selectedFileType = ""


    init {
        // Load the available address proof types once
        viewModelScope.launch(Dispatchers.IO) {
            if (addressProofs.isEmpty())
                repo.getAddressProof()
        }
    }

    /**
     * Custom getters read the repository's stream on each access, so this ViewModel keeps no copy
     * of the data.
     */
    val updateStepLivedata: LiveData<Resource<String>>
        get() = onboardRepo.updateStepLivedata


    val addressProofsFlow: StateFlow<Resource<List<AddressProof>>>
        get() = repo.addressProofs


    val addressUpdate: StateFlow<Resource<UploadImageResponse>>
        get() = repo.addressUpdate


    fun onSubmit(
        fileOne: File,
        fileTwo: File?,
        id: Int
    ) {
        // Upload front side, then the optional back side, then advance the onboarding step
        viewModelScope.launch(Dispatchers.IO) {
            val frontUpdate = async {
                repo.updateAddressProof(
                    fileOne,
                    id,
                    "front"
                )
            }
            // Awaiting right after async means the back upload starts only after the front call
            // returns.
            frontUpdate.await()

            fileTwo?.let {
                val backUpdate = async {
                    repo.updateAddressProof(
                        it,
                        id,
                        "back"
                    )
                }

                backUpdate.await()
            }
            // Reached only if both upload calls return without throwing; their results are not
            // checked here.
            onboardRepo.updateStep(3)
        }


    }
}
