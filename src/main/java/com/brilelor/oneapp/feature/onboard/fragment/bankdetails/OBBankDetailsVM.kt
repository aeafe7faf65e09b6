/*
 * Connects the bank-details onboarding screen to OBBankDetailsRepo. Each action method starts the
 * matching repository call on Dispatchers.IO inside viewModelScope, and the paired property
 * re-exposes that call's LiveData or StateFlow from the repository. Results therefore arrive
 * through observers, not return values, and pending calls are cancelled when the ViewModel is
 * cleared.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBBankListResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBSubmitBankDetailsModel
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBUserAccountVerifyResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class OBBankDetailsVM @Inject constructor(
    private val repository: OBBankDetailsRepo
) :
    ViewModel() {
    /**
     * Starts empty and is never read by this class itself.
     */
    var currentImagePicker = ""
    fun getBankList() {
        viewModelScope.launch(Dispatchers.IO) { repository.bankList() }
    }
    /**
     * The getter reads the repository field on every access, so it always returns the repository's
     * current instance.
     */
    val bankListLivedata: LiveData<Resource<List<OBBankListResponse>>>
        get() = repository.bankListLivedata
    /**
     * Both values go to the repository unvalidated, and the outcome appears in
     * verifyUserAccountLiveData.
     */
    fun verifyUserAccount(accountNumber: String, ifscCode: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.verifyAccountNumber(accountNumber, ifscCode) }
    }
    val verifyUserAccountLiveData: LiveData<Resource<OBUserAccountVerifyResponse>>
        get() = repository.userAccountVerifyLivedata
    fun submitBankDetails(obSubmitBankDetailsModel: OBSubmitBankDetailsModel) {
        viewModelScope.launch(Dispatchers.IO) { repository.submitBankDetails(obSubmitBankDetailsModel) }
    }
    val submitBankDetailsLiveData: LiveData<Resource<JSONObject>>
        get() = repository.submitBankDetailsLivedata
    /**
     * Unlike the other calls, this result is a StateFlow, so new collectors immediately get the
     * latest value.
     */
    fun uploadCancelCheque(file: File) {
        viewModelScope.launch(Dispatchers.IO) { repository.updateCancelCheque(file) }
    }
    /**
     * Starts at Loading (the repository's initial value), before any upload is made.
     */
    val cancelChequeFlow: StateFlow<Resource<UploadImageResponse>>
        get() = repository.cancelChequeFlow
}
