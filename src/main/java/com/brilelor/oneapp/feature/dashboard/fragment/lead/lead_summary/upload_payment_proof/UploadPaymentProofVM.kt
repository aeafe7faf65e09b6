/*
 * Passes the repository's upload LiveData through to the UI and starts uploads in viewModelScope,
 * so pending work is cancelled when the ViewModel is cleared.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class UploadPaymentProofVM @Inject constructor( private val repository: UploadPaymentProofRepo) :
    ViewModel() {

    var currentImagePicker = ""

    val uploadPaymentReceiptLivedata: LiveData<Resource<JSONObject>> get() = repository.uploadPaymentReceiptLivedata


    fun uploadPaymentReceipt(
        file: File,
        title: String,
        leadId: String,
        productType: String,
        amount: String
    ) {
        // The upload runs on the IO dispatcher because it sends a file over the network; its
        // result arrives only through uploadPaymentReceiptLivedata, not as a return value.
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadPaymentReceipt(file, title, leadId, productType,amount)
        }
    }

}
