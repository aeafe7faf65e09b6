/*
 * Holds a mobile number plus source app and version strings, all required and non-null.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify.model

data class OTPResendModel(
        val mobile: String,
        val source_app: String,
        val source_version: String
)
