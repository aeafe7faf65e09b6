/*
 * Fetches the list of address proof types from the authenticated API and uploads an address proof
 * image, publishing each outcome through its own StateFlow of Resource. getAddressProof stores a
 * successful list as JSON in the data store, which getSavedAddressProof reads back and parses.
 * Both flows start in Loading; updateAddressProof resets its flow to Loading before each upload,
 * while the list flow keeps its last value until a fetch finishes. Failures become Resource.Error
 * with the HTTP status code, or code 0 when an exception is thrown.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Resource.Loading
import com.brilelor.oneapp.common.Resource.Success
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.AddressProof
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OBAddressProofRepo @Inject constructor(private val prefs: SecurePrefs,
                                             private val dataStore: OneAppDataStore) {

    private val _addressProofs = MutableStateFlow<Resource<List<AddressProof>>>(Loading())
    val addressProofs: StateFlow<Resource<List<AddressProof>>> get() = _addressProofs

    suspend fun getAddressProof() {
        try {
            val res = RetrofitClient.getApiWithToken(prefs).getAddressProofList()
            val data = res.body()?.data
            // A result counts as success only when the HTTP call succeeds, the body's success flag
            // is true and data is present; for example, a 200 response with success false emits
            // Error(200, body message).
            if (res.isSuccessful && res.body()?.success == true && data != null) {
                dataStore.putString(OneAppDataStore.addressProofs, Gson().toJson(data))
                _addressProofs.emit(Success(data))
            } else {
                // The message falls back from the body's message to the HTTP status message, then
                // to fixed text.
                _addressProofs.emit(Resource.Error(res.code(),
                    res.body()?.message ?: res.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _addressProofs.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    // Emits the address proof list cached in the data store.
    private suspend fun getSavedAddressProof() {
        // Each value the stored string flow delivers is parsed and emitted again; null values are
        // skipped.
        dataStore.getString(OneAppDataStore.addressProofs).collect {
            it?.let {
                val addressProofList: List<AddressProof> = Gson().fromJson(it,
                    object : TypeToken<List<AddressProof>>(){}.type)
                _addressProofs.emit(Success(addressProofList))
            }
        }
    }

    private val _addressUpdate = MutableStateFlow<Resource<UploadImageResponse>>(Loading())
    val addressUpdate: StateFlow<Resource<UploadImageResponse>> get() = _addressUpdate

    suspend fun updateAddressProof(file: File, id: Int, type: String) {
        _addressUpdate.emit(Loading())
        try {
            // The file goes in a part named "document" with its own file name and an image/jpg
            // media type.
            val aFile = MultipartBody.Part.createFormData("document", file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull()))
            val reqBody = HashMap<String, RequestBody>()
            reqBody["file_type"] = type.toRequestBody(MultipartBody.FORM)
            // The id is sent as decimal text, so 7 becomes "7".
            reqBody["address_type_id"] = id.toString().toRequestBody(MultipartBody.FORM)
            val res = RetrofitClient.getApiWithToken(prefs)
                .updateAddress(aFile, reqBody)
            val data = res.body()?.data
            if (res.isSuccessful && res.body()?.success == true && data != null) {
                _addressUpdate.emit(Success(data))
            } else {
                _addressUpdate.emit(Resource.Error(res.code(),
                    res.body()?.message ?: res.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            // Code 0 marks an exception rather than an HTTP status.
            _addressUpdate.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
