/*
 * Connects an OTP screen to OBOTPVerifyRepo. Each action method starts a coroutine on
 * Dispatchers.IO in viewModelScope, calls one repository method and returns nothing. Results reach
 * callers only through the LiveData properties, which read straight from the repository and keep
 * no state here. A caller therefore triggers an action and observes the properties for the
 * outcome.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPResendModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPSendResponse
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPVerifyResponse
import com.brilelor.oneapp.feature.onboard.fragment.otpverify.model.OBOTPSendModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class OBOTPVerifyVM @Inject constructor(
    private val repository: OBOTPVerifyRepo
) : ViewModel() {

    /**
     * Reads the repository property on every access, so this class never holds or replaces the
     * LiveData itself.
     */
    val obOtpSendLivedata : LiveData<Resource<OTPSendResponse>>
        get() = repository.obOTPSendLivedata

    val obOTPReSendLivedata : LiveData<Resource<OTPSendResponse>>
        get() = repository.obOTPReSendLivedata

    val authOtpVerifyLivedata : LiveData<Resource<OTPVerifyResponse>>
        get() = repository.authOTPVerifyLivedata

    val authOtpResendLivedata : LiveData<Resource<OTPSendResponse>>
        get() = repository.authResendOTPLivedata

    val agreementApproveLivedata : LiveData<Resource<JSONObject>>
        get() = repository.agreementApproveLiveData



    fun sendOTP(otpVSendData: OBOTPSendModel) {
        // viewModelScope cancels this work once the ViewModel is cleared, and Dispatchers.IO keeps
        // the repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.obOTPSend(otpVSendData)
        }
    }
    fun removeOTPData(){
        viewModelScope.launch(Dispatchers.IO){
            repository.removeOTPData()
        }
    }

    fun obResendOTP(otpVSendData: OBOTPSendModel){
        viewModelScope.launch(Dispatchers.IO){
            repository.obOTPReSend(otpVSendData)
        }
    }

    fun approveAgreement(otp: String, hash: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.approveAgreement(otp, hash)
        }
    }

    fun verifyOTP(otpVerifyData: OTPVerifyModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.authOTPVerify(otpVerifyData)
        }
    }

    /**
     * Takes the auth OTPResendModel, unlike obResendOTP, which takes OBOTPSendModel.
     */
    fun resendOTP(otpResendData: OTPResendModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.authOTPResend(otpResendData)
        }
    }

}
