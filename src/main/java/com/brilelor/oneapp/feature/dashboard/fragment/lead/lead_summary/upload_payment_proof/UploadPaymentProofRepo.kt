/*
 * Uploads a payment receipt image together with four text fields as one multipart request, and
 * reports the outcome through LiveData. The suspend function first posts Loading, then posts
 * either Success with the response data and message, or Error with the HTTP code, or code 0 if an
 * exception was thrown. The request goes through RetrofitClient.getApiWithToken with the injected
 * prefs. Observers get only the read-only view of the private mutable holder.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.upload_payment_proof

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import kotlin.coroutines.cancellation.CancellationException

class UploadPaymentProofRepo @Inject constructor(private val prefs: SecurePrefs) {


    private val _uploadPaymentReceiptLivedata: MutableLiveData<Resource<JSONObject>> =
        MutableLiveData()
    val uploadPaymentReceiptLivedata: LiveData<Resource<JSONObject>>
        get() = _uploadPaymentReceiptLivedata

    suspend fun uploadPaymentReceipt(
        file: File,
        title: String,
        leadId: String,
        productType: String,
        amount: String
    ) {
        // Loading is posted before any request is built, so observers see it even if building the
        // request fails; postValue lets this run off the main thread.
        _uploadPaymentReceiptLivedata.postValue(Resource.Loading())
        try {
            // Create RequestBody from the File
            val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())

            // Prepare the image file as a MultipartBody.Part
            val imagePart = MultipartBody.Part.createFormData("payment_reciept", file.name, requestFile)

            // Prepare the form-data parts
            val partMap = HashMap<String, RequestBody>()
            // Each text field becomes its own form-data part, keyed by the name in brackets.
            partMap["title"] = title.toRequestBody(MultipartBody.FORM)
            partMap["leadId"] = leadId.toRequestBody(MultipartBody.FORM)
            partMap["productType"] = productType.toRequestBody(MultipartBody.FORM)
            partMap["amount"] = amount.toRequestBody(MultipartBody.FORM)

            val response =
                RetrofitClient.getApiWithToken(prefs).uploadPaymentReceipt(imagePart, partMap)
            // Success needs all three checks: a successful HTTP status, a body success flag of
            // true, and non-null data. For example, a 200 response with success false goes to the
            // error branch with code 200.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // A null message in the body falls back to the HTTP status message.
                _uploadPaymentReceiptLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message ?: response.message()
                    )
                )
            } else {
                _uploadPaymentReceiptLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failed upload.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as a network failure, is reported with code 0, and its
            // message comes from Utils.handelException.
            _uploadPaymentReceiptLivedata.postValue(
                Resource.Error(
                    code = 0,
                    message = Utils.handelException(e)
                )
            )
        }
    }

}
