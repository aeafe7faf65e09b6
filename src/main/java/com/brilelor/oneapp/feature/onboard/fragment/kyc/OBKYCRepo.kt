/*
 * Uploads one Aadhaar document image with its number and side type as a multipart request, and
 * publishes the outcome through a state flow. The flow starts as a Success with an empty response.
 * Each call emits Loading, then exactly one Success with the response data or one Error. Callers
 * read aadhaarUpdate after the suspend call returns to learn the result.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OBKYCRepo @Inject constructor(private val pref: SecurePrefs) {

    private val _aadhaarUpdate: MutableStateFlow<Resource<UploadImageResponse>> =
        MutableStateFlow(Resource.Success(UploadImageResponse("")))

    val aadhaarUpdate: StateFlow<Resource<UploadImageResponse>>
        get() = _aadhaarUpdate

    /**
     * @Description : update the aadhaar info data from the user in order to fill the information about their aadhaar info.
     * */
    suspend fun updateKYCVerificationDocuments(file: File, aadhaarNumber: String, type: String) {
        // Loading is emitted before the request so observers can show progress until the result
        // replaces it.
        _aadhaarUpdate.emit(Resource.Loading())
        val f = File(file.toString())
        // The image is sent under the form field "document" and always labelled image/png,
        // whatever the file's real format.
        val image =
            MultipartBody.Part.createFormData("document", f.name, f.asRequestBody("image/png".toMediaTypeOrNull()))
        val requestMap = HashMap<String, RequestBody>()
        requestMap["file_type"] = type.toRequestBody(MultipartBody.FORM)
        requestMap["aadhaar_number"] = aadhaarNumber.toRequestBody(MultipartBody.FORM)
        try {
            val response = RetrofitClient.getApiWithToken(pref).updateAadhaarInfo(image, requestMap)
            if (response.isSuccessful) {
                val res = response.body()?.data
                // A 2xx reply still counts as a failure unless the body reports success and
                // carries data; such replies fall through to the Error below.
                if (response.body()?.success == true && res != null) {
                    _aadhaarUpdate.emit(Resource.Success(res))
                    return
                }
            }
            // The message comes from the body first, then the HTTP status message, then a fixed
            // text.
            _aadhaarUpdate.emit(
                Resource.Error(response.code(), response.body()?.message ?: response.message() ?: "something went wrong")
            )
        } catch (e: Exception) {
            // Exceptions become an Error with code 0, so code 0 marks a failure that had no HTTP
            // reply.
            _aadhaarUpdate.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
