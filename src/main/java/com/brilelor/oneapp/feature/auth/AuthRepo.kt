/*
 * Wraps the app-init, login, member-registration and location-lookup network calls and turns each
 * result into a Resource published on its own LiveData. Each suspend method awaits a Retrofit
 * Response and posts Success only when the HTTP status is successful, the body's success flag is
 * true and its data is non-null. Any other response becomes Error with the HTTP code, and a thrown
 * exception becomes Error with code 0. Only this class writes the private mutable holders, while
 * callers observe the read-only views. updateLocation and logANR publish nothing: the first is
 * enqueued with a callback, and the second is awaited and its result dropped.
 */
package com.brilelor.oneapp.feature.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.di.qualifiers.WithoutToken
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginAuthRequest
import com.brilelor.oneapp.feature.auth.fragment.login.model.LoginResponse
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.City
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.Country
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.MemberRegisterRequest
import com.brilelor.oneapp.feature.auth.fragment.member_register.model.State
import com.brilelor.oneapp.feature.auth.model.ANRData
import com.brilelor.oneapp.feature.auth.model.AppInitResponse

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets its token-free API, secure preferences and application through constructor injection; the
 * token-bearing API is instead fetched from RetrofitClient on each call that needs it.
 */
class AuthRepo @Inject constructor(
     @WithoutToken private val apisWithoutToken: OneAppAPIs,
    private val prefs: SecurePrefs,
    private val application: OneApplication
) {

    /**
     * Each feature pairs a private MutableLiveData with a public LiveData view. postValue is used
     * throughout, so these can be written from a background coroutine, and the main thread
     * delivers the latest value.
     */
    private val _appInitLivedata = MutableLiveData<Resource<AppInitResponse>>()
    val appInitLivedata: LiveData<Resource<AppInitResponse>> = _appInitLivedata

    private val _loginLivedata = MutableLiveData<Resource<LoginResponse>>()
    val loginLiveData: LiveData<Resource<LoginResponse>> = _loginLivedata

    private val _memberRegisterLivedata = MutableLiveData<Resource<JSONObject>>()
    val memberRegisterLiveData: LiveData<Resource<JSONObject>> = _memberRegisterLivedata

    private val _countryListLivedata = MutableLiveData<Resource<List<Country>>>()
    val countryListLivedata: LiveData<Resource<List<Country>>> = _countryListLivedata

    private val _stateListLivedata = MutableLiveData<Resource<List<State>>>()
    val stateListLivedata: LiveData<Resource<List<State>>> = _stateListLivedata

    private val _cityListLivedata = MutableLiveData<Resource<List<City>>>()
    val cityListLivedata: LiveData<Resource<List<City>>> = _cityListLivedata

    /**
     * Unlike the other fetches, this one posts no Loading state first, so observers see only the
     * final Success or Error.
     */
    suspend fun appInit(version: String) {
        try {
            // Use the authenticated API once a token is available
            val response = if (RetrofitClient.token.isNotEmpty())
                RetrofitClient.getApiWithToken(prefs).appInit(version)
            else
                apisWithoutToken.appInit(version)

            // Success needs all three checks. For example, a 200 response whose body has
            // success=false still falls through to the Error post below with code 200.
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    _appInitLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            // The message falls back from the body's message to the HTTP reason phrase, and then
            // to a fixed text. For example, a 500 with no parsable body posts Error(500, reason
            // phrase).
            _appInitLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            // Code 0 marks failures where no HTTP status exists, such as network or parsing
            // exceptions, and sets them apart from real response codes.
            _appInitLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Posting null, rather than a Resource, clears the last login result, so observers of
     * loginLiveData must accept a null value.
     */
    fun removeAuthData() {
        _loginLivedata.postValue(null)
    }

    /**
     * Loading is posted before the request, so a screen observing loginLiveData can show progress
     * until Success or Error replaces it.
     */
    suspend fun userLoginData(loginData: LoginAuthRequest) {
        _loginLivedata.postValue(Resource.Loading())
        try {
            val response = apisWithoutToken.loginSendOTPResponse(loginData)

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    _loginLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _loginLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _loginLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun userMemberRegisterData(registerData: MemberRegisterRequest) {
        _memberRegisterLivedata.postValue(Resource.Loading())
        try {
            val response = apisWithoutToken.memberRequestSubmitResponse(registerData)

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    // Registration is the only call that passes the server's message along with
                    // Success, using an empty string when the body has none.
                    _memberRegisterLivedata.postValue(
                        Resource.Success(
                            data,
                            response.body()?.message ?: ""
                        )
                    )
                    return
                }
            }
            _memberRegisterLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _memberRegisterLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Fire-and-forget. enqueue runs the call asynchronously and returns at once, so this method
     * isn't suspend and updates no LiveData.
     */
    fun updateLocation(lat: Double, lon: Double) {
        // Fall back to the stored token when the in-memory one is empty
        val token = application.token.ifEmpty { prefs.token }

        // The token is passed as an explicit argument to the token-free API rather than through
        // the authenticated client.
        apisWithoutToken.updateLocation(token, lat, lon).enqueue(object :
            Callback<APIResponse<JSONObject>> {
            // A failed location update is only printed to the stack trace, and callers aren't told
            // about it.
            override fun onFailure(call: Call<APIResponse<JSONObject>>, t: Throwable) {
                t.printStackTrace()
            }

            // Any response, success or error status, is received and dropped without being
            // inspected.
            override fun onResponse(
                call: Call<APIResponse<JSONObject>>,
                response: Response<APIResponse<JSONObject>>
            ) {
            }
        })
    }

    /**
     * The first step of the cascading location pickers; its results supply the ids that
     * gettingStateList takes.
     */
    suspend fun gettingCountryList() {
        _countryListLivedata.postValue(Resource.Loading())
        try {
            val response = apisWithoutToken.getCountryListResponse()

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    _countryListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _countryListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _countryListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The countryId is passed through as given and is expected to come from an earlier country
     * list.
     */
    suspend fun gettingStateList(countryId: String) {
        _stateListLivedata.postValue(Resource.Loading())
        try {
            val response = apisWithoutToken.getStateListResponse(countryId)

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    _stateListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _stateListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _stateListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The stateId comes from the state list, which finishes the country → state → city chain.
     */
    suspend fun gettingCityList(stateId: String) {
        _cityListLivedata.postValue(Resource.Loading())
        try {
            val response = apisWithoutToken.getCityListResponse(stateId)

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (response.body()?.success == true && data != null) {
                    _cityListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _cityListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _cityListLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Always uses the token-bearing API, whatever RetrofitClient.token holds, and discards the
     * response.
     */
    suspend fun logANR(data: ANRData) {
        try {
            RetrofitClient.getApiWithToken(prefs).logANR(data)
        } catch (e: Exception) {
            // The value Utils.handelException returns is ignored here, so a failed ANR report
            // never reaches a caller or any LiveData.
            Utils.handelException(e)
        }
    }


}
