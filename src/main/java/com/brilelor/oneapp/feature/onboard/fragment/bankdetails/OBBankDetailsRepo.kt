/*
 * Runs the bank-details onboarding calls against the token-authenticated API and publishes each
 * outcome as a Resource. Every method follows the same path. It publishes Loading and makes one
 * request through RetrofitClient.getApiWithToken(prefs). It publishes Success only when the HTTP
 * status is successful, the body's success flag is true and data is non-null, and Error otherwise.
 * Bank list, account verification and submission results go out through LiveData with postValue,
 * so the suspend functions can run on any dispatcher, while the cheque upload goes through a
 * StateFlow. Each call replaces the previous value, so observers see only the latest attempt.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.fragment.addressproof.model.UploadImageResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBBankListResponse
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBSubmitBankDetailsModel
import com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model.OBUserAccountVerifyResponse

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

class OBBankDetailsRepo @Inject constructor(
    private val prefs: SecurePrefs
) {

    private val _bankListLivedata: MutableLiveData<Resource<List<OBBankListResponse>>> =
        MutableLiveData()
    val bankListLivedata: LiveData<Resource<List<OBBankListResponse>>> = _bankListLivedata


    private val _userAccountVerifyLivedata: MutableLiveData<Resource<OBUserAccountVerifyResponse>> =
        MutableLiveData()
    val userAccountVerifyLivedata: LiveData<Resource<OBUserAccountVerifyResponse>> =
        _userAccountVerifyLivedata

    private val _submitBankDetailsLivedata: MutableLiveData<Resource<JSONObject>> = MutableLiveData()
    val submitBankDetailsLivedata: LiveData<Resource<JSONObject>> = _submitBankDetailsLivedata

    /**
     * Starts at Loading, so a collector that subscribes before any upload sees Loading rather than
     * no value.
     */
    private val _cancelChequeFlow = MutableStateFlow<Resource<UploadImageResponse>>(
        Resource.Loading()
    )
    val cancelChequeFlow: StateFlow<Resource<UploadImageResponse>> = _cancelChequeFlow



    suspend fun bankList() {
        // postValue hands the value to the main thread; if several posts land before it runs,
        // observers receive only the last one.
        _bankListLivedata.postValue(
            Resource.Loading()
        )
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getBankList()
            if (response.isSuccessful) {
                // An HTTP 2xx is not enough: a body with success false or null data falls through
                // to the Error branch below.
                if (response.body()?.success == true && response.body()?.data != null) {
                    _bankListLivedata.postValue(
                        Resource.Success(
                            checkNotNull(
                                response.body()?.data
                            )
                        )
                    )
                    // Returning here keeps the Error post below from overwriting the Success.
                    return
                }
            }

            // The message falls back from the body's message to the HTTP reason phrase, then to a
            // fixed text; e.g. HTTP 200 with success false and message "Invalid" gives Error(200,
            // "Invalid").
            _bankListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )

        } catch (e: Exception) {
            // Network and parsing failures land here with code 0, which no HTTP response uses, so
            // observers can tell them apart from server errors.
            _bankListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }


    /**
     * Checks the account number and IFSC code pair with the server; the outcome is published to
     * userAccountVerifyLivedata rather than returned.
     */
    suspend fun verifyAccountNumber(accountNumber: String, ifscCode: String) {
        _userAccountVerifyLivedata.postValue(
            Resource.Loading()
        )
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).verifyUserAccountNumber(
                    accountNumber,
                    ifscCode
                )

            if (response.isSuccessful) {
                if (response.body()?.success == true && response.body()?.data != null) {
                    // Success also carries the body message; if that is null, checkNotNull throws
                    // IllegalStateException, which the catch below turns into Error with code 0.
                    _userAccountVerifyLivedata.postValue(
                        Resource.Success(
                            checkNotNull(
                                response.body()?.data
                            ), checkNotNull(response.body()?.message)
                        )
                    )
                    return
                }
            }


            _userAccountVerifyLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )


        } catch (e: Exception) {
            _userAccountVerifyLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Sends the filled-in bank details; a successful response's data is kept as a raw JSONObject.
     */
    suspend fun submitBankDetails(obSubmitBankDetailsModel: OBSubmitBankDetailsModel){
        _submitBankDetailsLivedata.postValue(
            Resource.Loading()
        )
        try{
            val response = RetrofitClient.getApiWithToken(prefs).submitBankDetailsResponse(obSubmitBankDetailsModel)
            if (response.isSuccessful) {
                if (response.body()?.success == true && response.body()?.data != null) {
                    _submitBankDetailsLivedata.postValue(
                        Resource.Success(
                            checkNotNull(
                                response.body()?.data
                            )
                        )
                    )
                    return
                }
            }

            _submitBankDetailsLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        }
        catch (e: Exception) {
            _submitBankDetailsLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }



   /**
    * Uploads a cancelled cheque image as multipart and emits the result to cancelChequeFlow
    * instead of LiveData.
    */
   suspend fun updateCancelCheque(file: File) {
        // MutableStateFlow.emit never suspends; it replaces the current value, so a slow collector
        // may miss intermediate states.
        _cancelChequeFlow.emit(Resource.Loading())
        try {
            // The part is always labelled image/jpg, whatever the file's real format.
            val requestFile : RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The form field is named document and the part's filename is the local file's name.
            val imagePart = MultipartBody.Part.createFormData("document", file.name, requestFile)
            val response = RetrofitClient.getApiWithToken(prefs).updateCancelCheque(imagePart)

            if (response.isSuccessful) {
                if (response.body()?.success == true && response.body()?.data != null) {
                    _cancelChequeFlow.emit(
                        Resource.Success(
                            checkNotNull(
                                response.body()?.data
                            )
                        )
                    )
                    return
                }
            }

            _cancelChequeFlow.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )

        } catch (e: Exception) {
            _cancelChequeFlow.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }
}
