/*
 * Wraps five authenticated OTP and agreement API calls and publishes each call's outcome as a
 * Resource on its own LiveData. Each suspend method first posts Loading, then makes its request
 * through a client built from the injected SecurePrefs. It posts Success only when the HTTP call
 * succeeds, the body's success flag is true and data is non-null; every other case posts Error.
 * Because postValue is used, callers may run these methods on a background coroutine, and
 * observers receive the values on the main thread.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPResendModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPSendResponse
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyResponse
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.model.OBOTPSendModel

import javax.inject.Inject

import org.json.JSONObject

/**
 * SecurePrefs is kept only so that each request can build its token-carrying API client.
 */
class OBOTPVerifyRepo @Inject constructor(
    private val prefs: SecurePrefs
) {

    /**
     * Each feed is a private mutable holder behind a read-only public view, so only this repo can
     * post results while observers can only read them.
     */
    private val _authOTPVerifyLivedata = MutableLiveData<Resource<OTPVerifyResponse>>()
    val authOTPVerifyLivedata : LiveData<Resource<OTPVerifyResponse>>
        get() = _authOTPVerifyLivedata

    private val _authResendOTPLivedata = MutableLiveData<Resource<OTPSendResponse>>()
    val authResendOTPLivedata : LiveData<Resource<OTPSendResponse>>
        get() = _authResendOTPLivedata

    private val _obOTPSendLivedata = MutableLiveData<Resource<OTPSendResponse>>()
    val obOTPSendLivedata : LiveData<Resource<OTPSendResponse>>
        get() = _obOTPSendLivedata

    private val _obOTPReSendLivedata = MutableLiveData<Resource<OTPSendResponse>>()
    val obOTPReSendLivedata : LiveData<Resource<OTPSendResponse>>
        get() = _obOTPReSendLivedata

    /**
     * This feed carries the raw JSONObject from the response body instead of a typed model.
     */
    private val _agreementApproveLiveData = MutableLiveData<Resource<JSONObject>>()

    val agreementApproveLiveData : LiveData<Resource<JSONObject>>
        get() = _agreementApproveLiveData

    suspend fun authOTPVerify(otpVerifyData: OTPVerifyModel) {

        // Loading is posted before the request so observers can show progress; with postValue, a
        // quick later post may replace it before observers see it.
        _authOTPVerifyLivedata.postValue(Resource.Loading())

        try {

            // The client is fetched from RetrofitClient on every call, using prefs, rather than
            // being held in a field.
            val response = RetrofitClient.getApiWithToken(prefs).authOTPVerify(otpVerifyData)

            // Both checks are needed: a 2xx HTTP status can still carry success false in the body.
            if (response.isSuccessful && response.body()?.success == true)
            {
                val responseData = response.body()?.data

                responseData?.let {
                    _authOTPVerifyLivedata.postValue(Resource.Success(it))
                    // Because let is inline, this return exits authOTPVerify, so the Error post
                    // below is skipped on success.
                    return
                }
            }
            // Message fallback: body message, then the HTTP status message, then a fixed text. For
            // example, HTTP 200 with success true but null data posts Error(200, body message).
            _authOTPVerifyLivedata.postValue(Resource.Error(response.code() , message = response.body()?.message ?: response.message() ?: "something went wrong"))
        }catch (e:Exception){
            // Code 0 marks a thrown exception, such as a network or parsing failure, rather than
            // an HTTP status.
            _authOTPVerifyLivedata.postValue(Resource.Error(0,Utils.handelException(e)))
        }

    }

    fun removeOTPData(){
        // Posting null clears the last verify result, so observers of authOTPVerifyLivedata must
        // accept a null value.
        _authOTPVerifyLivedata.postValue(null)
    }

    suspend fun authOTPResend(otpResendModel: OTPResendModel) {

        _authResendOTPLivedata.postValue(Resource.Loading())

        try {

            // Follows the same Loading, Success or Error flow as authOTPVerify, but publishes to
            // the resend feed.
            val response = RetrofitClient.getApiWithToken(prefs).authResendOTP(otpResendModel)

            if (response.isSuccessful && response.body()?.success == true) {
                val responseData = response.body()?.data

                responseData?.let {
                    _authResendOTPLivedata.postValue(Resource.Success(it))
                    return
                }
            }

            _authResendOTPLivedata.postValue(
                Resource.Error(
                    code = response.code(),
                    message = response.body()?.message ?: response.message()
                    ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _authResendOTPLivedata.postValue(Resource.Error(0, message = Utils.handelException(e)))
        }
    }

    suspend fun obOTPSend(otpSendData : OBOTPSendModel){

        _obOTPSendLivedata.postValue(Resource.Loading())

        try {

            // Starts the onboarding OTP flow; its result goes to obOTPSendLivedata, separate from
            // the auth feeds.
            val response = RetrofitClient.getApiWithToken(prefs).obOTPSend(otpSendData)

            if(response.isSuccessful && response.body()?.success == true){
                val data = response.body()?.data
                data?.let {
                    _obOTPSendLivedata.postValue(Resource.Success(it))
                    return
                }
            }

            _obOTPSendLivedata.postValue(
                Resource.Error(
                    code = response.code(),
                    message = response.body()?.message ?: response.message()
                    ?: "something went wrong"
                )
            )
        }catch (e:Exception){
            _obOTPSendLivedata.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun obOTPReSend(otpSendData : OBOTPSendModel){

        _obOTPReSendLivedata.postValue(Resource.Loading())

        try {

            // Resend has its own feed, so a resend result never overwrites the state of the first
            // send.
            val response = RetrofitClient.getApiWithToken(prefs).obOTPReSend(otpSendData)

            if(response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {
                    _obOTPReSendLivedata.postValue(Resource.Success(it))
                    return
                }
            }

            _obOTPReSendLivedata.postValue(
                Resource.Error(
                    code = response.code(),
                    message = response.body()?.message ?: response.message()
                    ?: "something went wrong"
                )
            )
        }catch (e:Exception){
            _obOTPReSendLivedata.postValue(Resource.Error(0, message = Utils.handelException(e)))
        }
    }

    suspend fun approveAgreement(otp:String , hash:String) {

        _agreementApproveLiveData.postValue(Resource.Loading())

        try {

            // The otp and hash strings are passed to the API unchanged; the server's JSONObject
            // data becomes the Success value.
            val response = RetrofitClient.getApiWithToken(prefs).approveAgreement(otp,hash)

            if(response.isSuccessful && response.body()?.success == true){

                response.body()?.data?.let {
                    _agreementApproveLiveData.postValue(Resource.Success(it))
                    return
                }
            }

            _agreementApproveLiveData.postValue(
                Resource.Error(
                    code = response.code(),
                    message = response.body()?.message ?: response.message()
                    ?: "something went wrong"
                )
            )
        }catch (e:Exception){
            // As in the other methods, code 0 with Utils.handelException's text reports a thrown
            // exception.
            _agreementApproveLiveData.postValue(Resource.Error(0, message = Utils.handelException(e)))
        }

    }
}
