/*
 * Wraps four authenticated API calls and publishes each call's outcome through its own StateFlow.
 * Each suspend method first emits Loading, then calls the client from
 * RetrofitClient.getApiWithToken with the injected prefs. It emits Success only when the HTTP call
 * succeeded, the body's success flag is true and data is present. Any other response becomes Error
 * with the HTTP code, and a thrown exception becomes Error with code 0.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.Product
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.RefernceListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMedia
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMediaResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * Holds only prefs, which is handed to RetrofitClient.getApiWithToken on every request.
 */
class DigitalDukanRepo @Inject constructor(
    private val prefs: SecurePrefs
) {

    /**
     * Null means getSocialMediaInfo has not run yet; each run then moves the value through Loading
     * to Success or Error.
     */
    private val _socialMediaDetails =
        MutableStateFlow<Resource<SocialMediaResponse>?>(null)

    /**
     * Read-only view, so only this repository can emit.
     */
    val socialMediaDetails: StateFlow<Resource<SocialMediaResponse>?>
        get() = _socialMediaDetails


    /**
     * Same null, then Loading, then result lifecycle, fed by postSocialMediaInfo.
     */
    private val _postSocialMediaDetails =
        MutableStateFlow<Resource<JSONObject>?>(null)

    val postSocialMediaDetails: StateFlow<Resource<JSONObject>?>
        get() = _postSocialMediaDetails

    private val _referenceListResponse =
        MutableStateFlow<Resource<RefernceListResponse>?>(null)

    val referenceListResponse: StateFlow<Resource<RefernceListResponse>?>
        get() = _referenceListResponse

    private val _productListResponse =
        MutableStateFlow<Resource<List<Product>>?>(null)

    val productListResponse: StateFlow<Resource<List<Product>>?>
        get() = _productListResponse

    suspend fun getSocialMediaInfo() {

        // Emitted before the request so observers see progress even if the call throws.
        _socialMediaDetails.emit(Resource.Loading())

        try {

            val response = RetrofitClient.getApiWithToken(prefs).getDigitalDukanSocialMedialInfo()

            // Both checks are needed: an HTTP 200 whose body says success false still ends as
            // Error. For example, HTTP 200 with body message "X" emits Error(200, "X").
            if (response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {

                    _socialMediaDetails.emit(Resource.Success(it))

                    // Returning skips the Error emission below. Falling through means the call
                    // failed or succeeded with null data, and both become Error with the response
                    // code.
                    return

                }

            }

            // The message prefers the body's message, then the HTTP status message.
            _socialMediaDetails.emit(
                Resource.Error(
                    code = response.code(),
                    message =response.body()?.message ?: response.message() ?: "something went wrong")
            )

        }catch (exp:Exception){

            // Code 0 marks a failure with no usable HTTP response, such as a thrown network
            // exception; Utils.handelException supplies the text.
            _socialMediaDetails.emit(Resource.Error(0, Utils.handelException(exp)))

        }

    }

    suspend fun postSocialMediaInfo(request: SocialMedia) {

        _postSocialMediaDetails.emit(Resource.Loading())

        try {

            val response = RetrofitClient.getApiWithToken(prefs).postDigitalDukanSocialMedialInfo(request)

            if (response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {

                    // Unlike the other calls, Success here also carries the server's message,
                    // falling back to the fixed text.
                    _postSocialMediaDetails.emit(Resource.Success(it, response.body()?.message ?: "something went wrong"))

                    return

                }

            }

            _postSocialMediaDetails.emit(
                Resource.Error(
                    code = response.code(),
                    message =response.body()?.message ?: response.message() ?: "something went wrong")
            )

        }catch (exp:Exception){

            _postSocialMediaDetails.emit(Resource.Error(0, Utils.handelException(exp)))

        }

    }

    suspend fun getReferenceList() {

        _referenceListResponse.emit(Resource.Loading())

        try {

            // Follows the same success, fallback and error rules as getSocialMediaInfo.
            val response = RetrofitClient.getApiWithToken(prefs).getDigitalDukanProductReferenceList()

            if (response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {

                    _referenceListResponse.emit(Resource.Success(it))

                    return

                }

            }

            _referenceListResponse.emit(
                Resource.Error(
                    code = response.code(),
                    message =response.body()?.message ?: response.message() ?: "something went wrong")
            )

        }catch (exp:Exception){

            _referenceListResponse.emit(Resource.Error(0, Utils.handelException(exp)))

        }

    }

    suspend fun getProductList() {

        _productListResponse.emit(Resource.Loading())

        try {

            // Follows the same rules; the emitted data is the product list taken directly from the
            // body.
            val response = RetrofitClient.getApiWithToken(prefs).getDigitalDuakanProductList()

            if (response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {

                    _productListResponse.emit(Resource.Success(it))

                    return

                }

            }

            _productListResponse.emit(
                Resource.Error(
                    code = response.code(),
                    message =response.body()?.message ?: response.message() ?: "something went wrong")
            )

        }catch (exp:Exception){

            _productListResponse.emit(Resource.Error(0, Utils.handelException(exp)))

        }

    }

}
