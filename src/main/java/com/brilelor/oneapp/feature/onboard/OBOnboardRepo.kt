/*
 * A repository that makes the onboarding API calls and hands the results to callers in one of two
 * ways. The address, acknowledgement, agreement, FAQ and photo calls return the raw Retrofit
 * Response, or null if anything throws. The step, signature, onboarding-data, NHIT batch and
 * location calls instead post Loading, then Success or Error, into a private MutableLiveData that
 * is exposed read-only. Every call builds its authenticated API through
 * RetrofitClient.getApiWithToken(prefs). Only updateStep also writes to the data store.
 */
package com.brilelor.oneapp.feature.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.onboard.fragment.address.data.OBAddressRequest
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitBatchResponse
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitSelectedBatch
import com.brilelor.oneapp.feature.onboard.fragment.signature.model.SignatureResponse
import com.brilelor.oneapp.feature.onboard.fragment.useragreement.data.AgreementPdfResponse
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserPofileQuestion
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserProfileQuestionResponse
import com.brilelor.oneapp.feature.onboard.model.AddressLocationRequest
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Both dependencies are injected. prefs is passed to every API lookup, and dataStore is used only
 * by updateStep to record the last accepted step.
 */
class OBOnboardRepo @Inject constructor(private val prefs: SecurePrefs, private val dataStore: OneAppDataStore) {

    /**
     * Each private/public pair below lets only this repository write while observers only read.
     * Values are set with postValue, so the suspend functions can run on any thread. If several
     * posts land before the main thread runs, LiveData delivers only the latest one, so an
     * observer may never see Loading.
     */
    private val _updateStepLivedata: MutableLiveData<Resource<String>> = MutableLiveData()
    val updateStepLivedata: LiveData<Resource<String>> = _updateStepLivedata

    private val _signatureLivedata: MutableLiveData<Resource<SignatureResponse>> = MutableLiveData()
    val signatureLivedata: LiveData<Resource<SignatureResponse>> = _signatureLivedata

    private val _onBoardingDataResponse: MutableLiveData<Resource<OnBoardingResponse>> = MutableLiveData()
    val onBoardingDataResponse: LiveData<Resource<OnBoardingResponse>> = _onBoardingDataResponse

    private val _nhitBatchDataResponse: MutableLiveData<Resource<List<NhitBatchResponse>>> = MutableLiveData()
    val nhitBatchDataResponse: LiveData<Resource<List<NhitBatchResponse>>> = _nhitBatchDataResponse

    private val _nhitUserBatchDetailResponse: MutableLiveData<Resource<NhitBatchResponse>> = MutableLiveData()
    val nhitUserBatchDetailResponse: LiveData<Resource<NhitBatchResponse>> = _nhitUserBatchDetailResponse

    /**
     * Shared by saveNHITBatch and updateNHITBatch, so an observer cannot tell which of the two
     * calls produced a given Loading, Success or Error.
     */
    private val _saveNHITBatchResponse: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val saveNHITBatchResponse: LiveData<Resource<Boolean>> = _saveNHITBatchResponse

    /**
     * Carries the raw JSONObject that sendUserLocationRequest gets back as data.
     */
    private val _addressLocationResponse: MutableLiveData<Resource<JSONObject>> = MutableLiveData()
    val addressLocationResponse: LiveData<Resource<JSONObject>> = _addressLocationResponse


    /**
     * Any exception, such as no network or a parse failure, becomes null. Callers must therefore
     * check for null as well as isSuccessful and the body's success flag.
     */
    suspend fun updateAddress(address: OBAddressRequest): Response<APIResponse<JSONObject>>? {
        try {
            return RetrofitClient.getApiWithToken(prefs).updateAddress(address)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Same pattern: the Response is passed through unchanged, or null if the call throws.
     */
    suspend fun getAcknowledgementList(): Response<APIResponse<List<String>>>? {
        try {
            return RetrofitClient.getApiWithToken(prefs).getAcknowledgementList()
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Returns the agreement PDF response as is, with no LiveData involved.
     */
    suspend fun getAgreementPdf(): Response<APIResponse<AgreementPdfResponse>>? {
        try {
            return RetrofitClient.getApiWithToken(prefs).getAgreementPdf()
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * The API method is getFaq, while the result is typed as a list of UserPofileQuestion.
     */
    suspend fun getFAQ(): Response<APIResponse<List<UserPofileQuestion>>>? {
        try {
            return RetrofitClient.getApiWithToken(prefs).getFaq()
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Sends the answers in one request body. A null return means the request threw, not that the
     * server rejected it.
     */
    suspend fun uploadFAQAns(body: UserProfileQuestionResponse): Response<APIResponse<List<JSONObject>>>? {
        try {
            return RetrofitClient.getApiWithToken(prefs).uploadFaq(body)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Uploads a photo file and returns the server's String data inside the Response, or null on an
     * exception.
     */
    suspend fun uploadUserPhoto(file: File): Response<APIResponse<String>>? {

        // The multipart part is named "avatar", uses the file's own name and is typed image/jpg.
        // The file is read only when the request body is written during the call.
        val avatarField = MultipartBody.Part.createFormData("avatar",file.getName(),file.asRequestBody("image/jpg".toMediaTypeOrNull()))

        try {
            return RetrofitClient.getApiWithToken(prefs).uploadUserPhoto(avatarField)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * The step travels as a string, so step 3 is sent as "3". On success it is saved under
     * obStepCount and Success carries the server message, or "" if there is none.
     */
    suspend fun updateStep(step: Int) {
        _updateStepLivedata.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).updateStep(step.toString())
            // The HTTP status and the body's success flag must both hold. A 200 reply with success
            // false goes to the Error branch carrying code 200.
            if (response.isSuccessful && response.body()?.success == true) {
                // Written before Success is posted. If this write throws, the catch posts Error
                // with code 0 even though the server accepted the step.
                dataStore.putInt(OneAppDataStore.obStepCount, step)
                _updateStepLivedata.postValue(
                    Resource.Success(
                        response.body()?.message ?: ""
                    )
                )
            } else
                _updateStepLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )

        } catch (e: Exception) {
            // Code 0 marks a thrown exception rather than an HTTP status. The text comes from
            // Utils.handelException.
            _updateStepLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Uploads a signature image and reports through signatureLivedata rather than a return value.
     */
    suspend fun updateSignature(file: File) {
        // The part is named "document" and typed image/png. It is built before Loading is posted.
        val documentField = MultipartBody.Part.createFormData("document",file.getName(),file.asRequestBody("image/png".toMediaTypeOrNull()))

        _signatureLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).updateUserSignature(documentField)
            if (response.isSuccessful && response.body()?.success == true) {
                // The !! on data and message means a success reply missing either one throws here.
                // The catch below then turns that into Error with code 0.
                _signatureLivedata.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _signatureLivedata.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )

        } catch (e: Exception) {
            // Any failure in the request or in unwrapping the body ends here as Error with code 0.
            _signatureLivedata.postValue(Resource.Error(0, Utils.handelException(e)))

        }
    }

    /**
     * Fetches the onboarding data. The Loading, Success or Error outcome goes to
     * onBoardingDataResponse, following the same rules as updateSignature.
     */
    suspend fun fetchOnBoardingData() {
        _onBoardingDataResponse.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getOnBoardingData()
            // A success reply requires both data and message to be non-null; otherwise the !!
            // below falls through to the catch.
            if (response.isSuccessful && response.body()?.success == true) {
                _onBoardingDataResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _onBoardingDataResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )

        } catch (e: Exception) {
            _onBoardingDataResponse.postValue(Resource.Error(0, Utils.handelException(e)))

        }
    }

    /**
     * Loads the list of upcoming NHIT batches into nhitBatchDataResponse. An empty list from the
     * server is still a Success.
     */
    suspend fun getNHITUpcomingList() {
        _nhitBatchDataResponse.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getNHITUpcomingList()
            if (response.isSuccessful && response.body()?.success == true) {
                _nhitBatchDataResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _nhitBatchDataResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )

        } catch (e: Exception) {
            _nhitBatchDataResponse.postValue(Resource.Error(0, Utils.handelException(e)))

        }
    }

    /**
     * Loads the single batch tied to the user into nhitUserBatchDetailResponse.
     */
    suspend fun getNHITUserBatchDetail() {
        _nhitUserBatchDetailResponse.postValue(Resource.Loading())
        try {
            val response =
              RetrofitClient.getApiWithToken(prefs).getNHITUserBatchDetail()
            // Same two-part check. A failure reply posts its HTTP code with the server message or
            // the generic fallback text.
            if (response.isSuccessful && response.body()?.success == true) {
                _nhitUserBatchDetailResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _nhitUserBatchDetailResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )

        } catch (e: Exception) {
            _nhitUserBatchDetailResponse.postValue(Resource.Error(0, Utils.handelException(e)))

        }
    }

    /**
     * Submits the chosen batch. The Boolean data from the server is passed on as is, so Success
     * may carry false.
     */
    suspend fun saveNHITBatch(nhitSelectedBatch: NhitSelectedBatch) {
        _saveNHITBatchResponse.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).saveNHITBatch(nhitSelectedBatch)
            if (response.isSuccessful && response.body()?.success == true) {
                _saveNHITBatchResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _saveNHITBatchResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            _saveNHITBatchResponse.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Like saveNHITBatch, but also sends the earlier selection as a string (id 12 goes as "12").
     * It posts to the same LiveData as saveNHITBatch.
     */
    suspend fun updateNHITBatch(nhitSelectedBatch: NhitSelectedBatch, previousSelectedId: Int) {
        _saveNHITBatchResponse.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).updateNHITBatch(nhitSelectedBatch, previousSelectedId.toString())
            if (response.isSuccessful && response.body()?.success == true) {
                _saveNHITBatchResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _saveNHITBatchResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            _saveNHITBatchResponse.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Sends the user's location and posts the returned JSONObject to addressLocationResponse.
     */
    suspend fun sendUserLocationRequest(locationRequest: AddressLocationRequest) {
        _addressLocationResponse.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).sendUserLocation(locationRequest)
            // Success needs a 2xx status and success == true. Error otherwise keeps the status
            // code, with 0 reserved for exceptions.
            if (response.isSuccessful && response.body()?.success == true) {
                _addressLocationResponse.postValue(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message!!
                    )
                )
            } else
                _addressLocationResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
        } catch (e: Exception) {
            _addressLocationResponse.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }


}
