/*
 * Fetches the agreement PDF details from the onboarding repository on the IO dispatcher and
 * exposes the request's progress and result as a Resource in agreementPdfResponseLD. Unlike the
 * acknowledgement model, it posts nothing to msgLD. The accepted flag is changed only through
 * onCheckClick.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import com.brilelor.oneapp.feature.onboard.fragment.useragreement.data.AgreementPdfResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBUserAgreementViewModel @Inject constructor(
    val obRepo: OBOnboardRepo,
    val authRepo: AuthRepo,
) : BaseViewModel() {


    /**
     * Has no initial value, so observers receive nothing until getData posts Loading.
     */
    val agreementPdfResponseLD: MutableLiveData<Resource<AgreementPdfResponse>> =
        MutableLiveData<Resource<AgreementPdfResponse>>()


    var isConditionAccepted: Boolean = false

    fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            agreementPdfResponseLD.postValue(Resource.Loading())
            try {
                val response = obRepo.getAgreementPdf()
                if (response != null) {
                    // A 200 response whose body has success false or null data is reported as an
                    // Error with code 200, not as Success.
                    if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        agreementPdfResponseLD.postValue(Resource.Success(response.body()?.data!!))
                    } else {
                        // The message falls back from the body's message to the HTTP status
                        // message to a fixed text.
                        agreementPdfResponseLD.postValue(
                            Resource.Error(
                                response.code(),
                                response.body()?.message ?: response.message() ?: "something went wrong"
                            )
                        )
                    }
                } else agreementPdfResponseLD.postValue(Resource.Error(0, "something went wrong"))
            } catch (e: Exception) {
                // Exceptions map to code 0, as a null response does, so the two cases cannot be
                // told apart by their code.
                agreementPdfResponseLD.postValue(Resource.Error(0, Utils.handelException(e)))
            }
        }
    }

    fun onCheckClick(checked: Boolean) {
        this.isConditionAccepted = checked
    }
}
