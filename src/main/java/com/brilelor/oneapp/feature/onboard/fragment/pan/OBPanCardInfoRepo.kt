/*
 * Uploads PAN and GST document images and checks PAN and GST numbers through the authenticated
 * API, publishing each call's progress and outcome to its own StateFlow. Each suspend method
 * builds its API client from SecurePrefs, calls one endpoint and maps the reply to Success or
 * Error. All but the GST upload emit Loading first. Observers collect the read-only flows. Each
 * flow holds null until its first call, and later calls overwrite its value.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.brilelor.oneapp.feature.onboard.fragment.pan.model.VerifyPanGstResponse

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The API client is fetched through getApiWithToken(prefs) inside every call rather than kept in a
 * field.
 */
class OBPanCardInfoRepo @Inject constructor(
    private val prefs: SecurePrefs
) {
    /**
     * The mutable flows stay private so only this repository can emit. The null start value means
     * the operation has not run yet.
     */
    private val _panImageFlow = MutableStateFlow<Resource<UploadImageResponse>?>(null)
    private val _gstImageFlow = MutableStateFlow<Resource<UploadImageResponse>?>(null)
    private val _verifyGSTNumberFlow = MutableStateFlow<Resource<VerifyPanGstResponse>?>(null)
    private val _verifyPanNumberFlow = MutableStateFlow<Resource<VerifyPanGstResponse>?>(null)

    /**
     * These are exposed typed as StateFlow so collectors cannot emit into them.
     */
    val panImageFlow: StateFlow<Resource<UploadImageResponse>?> = _panImageFlow
    val gstImageFlow: StateFlow<Resource<UploadImageResponse>?> = _gstImageFlow
    val verifyGSTNumberFlow: StateFlow<Resource<VerifyPanGstResponse>?> = _verifyGSTNumberFlow
    val verifyPanNumberFlow: StateFlow<Resource<VerifyPanGstResponse>?> = _verifyPanNumberFlow


    /**
     * The result reaches callers only through panImageFlow. The method returns nothing, and
     * exceptions are caught rather than thrown.
     */
    suspend fun updatePanCardDocument(image: File) {
        _panImageFlow.emit(Resource.Loading())
        // The file is sent under the form field "document" with its own file name, and is declared
        // as image/png whatever its real format.
        val part = MultipartBody.Part.createFormData(
            "document", image.name, image.asRequestBody("image/png".toMediaTypeOrNull())
        )

        try {
            val response = RetrofitClient.getApiWithToken(prefs).updatePan(part)
            // Success needs both an HTTP 2xx status and success == true in the body. For example,
            // a 200 reply with success false goes to the else branch below.
            if (response.isSuccessful && response.body()?.success == true) {
                val panResponse = response.body()?.data
                if (panResponse != null) {
                    _panImageFlow.emit(
                        Resource.Success(
                            panResponse
                        )
                    )
                } else {
                    // The reply was accepted but carried no data, so it is reported as an Error
                    // with the HTTP code, for example 200.
                    _panImageFlow.emit(
                        Resource.Error(
                            response.code(),
                            response.body()?.message ?: response.message()
                            ?: "something went wrong"
                        )
                    )
                }
            } else {
                // The message prefers the server's body message and falls back to the HTTP status
                // message.
                _panImageFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Code 0 marks a thrown exception, such as a network or parsing failure, as distinct
            // from a real HTTP status.
            _panImageFlow.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Unlike updatePanCardDocument, no Loading is emitted first, so gstImageFlow goes straight
     * from its previous value to Success or Error.
     */
    suspend fun updateGSTDocument(image: File) {
        val part = MultipartBody.Part.createFormData(
            "document", image.name, image.asRequestBody("image/png".toMediaTypeOrNull())
        )
        try {
            val response = RetrofitClient.getApiWithToken(prefs).updateGst(part)
            if (response.isSuccessful && response.body()?.success == true) {
                val gstResponse = response.body()?.data
                if (gstResponse != null) {
                    _gstImageFlow.emit(
                        Resource.Success(
                            gstResponse
                        )
                    )
                } else {
                    _gstImageFlow.emit(
                        Resource.Error(
                            response.code(),
                            response.body()?.message
                                ?: response.message() ?: "something went wrong"
                        )
                    )
                }
            } else {
                _gstImageFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _gstImageFlow.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Unlike the uploads, Success here also carries the body's message, or an empty string when
     * the body has none.
     */
    suspend fun verifyingPanCardInfo(panCardNumber: String) {
        _verifyPanNumberFlow.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).verifyPan(panCardNumber)
            // The PAN number is passed to verifyPan as given, without trimming or format checks.
            if (response.isSuccessful && response.body()?.success == true) {
                val panResponse = response.body()?.data
                if (panResponse != null) {
                    _verifyPanNumberFlow.emit(
                        Resource.Success(
                            panResponse, response.body()?.message ?: ""
                        )
                    )
                } else {
                    _verifyPanNumberFlow.emit(
                        Resource.Error(
                            response.code(),
                            response.body()?.message ?: response.message()
                            ?: "something went wrong"
                        )
                    )
                }
            } else {
                // A non-2xx status or success false both land here, so observers cannot tell them
                // apart except by the code.
                _verifyPanNumberFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _verifyPanNumberFlow.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * This mirrors verifyingPanCardInfo, but publishes to verifyGSTNumberFlow.
     */
    suspend fun verifyingGSTNumberInfo(gstNumber: String) {
        _verifyGSTNumberFlow.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).verifyGst(gstNumber)
            if (response.isSuccessful && response.body()?.success == true) {
                val gstResponse = response.body()?.data
                if (gstResponse != null) {
                    _verifyGSTNumberFlow.emit(
                        Resource.Success(
                            gstResponse, response.body()?.message ?: ""
                        )
                    )
                } else {
                    _verifyGSTNumberFlow.emit(
                        Resource.Error(
                            response.code(),
                            response.body()?.message ?: response.message()
                            ?: "something went wrong"
                        )
                    )
                }
            } else {
                // The same fallback applies: body message first, then the HTTP status message.
                _verifyGSTNumberFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message()
                        ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions are reported with code 0 and the text from Utils.handelException, so a
            // caller awaiting this method never sees them thrown.
            _verifyGSTNumberFlow.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

}
