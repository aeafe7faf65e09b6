/*
 * Holds an optional otp and hash string, both mutable and null unless set.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify.model

data class OTPSendResponse(
        var otp: String? = null,
        var hash: String? = null
)
