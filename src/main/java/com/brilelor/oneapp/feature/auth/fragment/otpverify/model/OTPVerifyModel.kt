/*
 * Bundles mobile, otp and hash with app and device details; all eleven fields are required
 * non-null Strings.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify.model

data class OTPVerifyModel(
        val mobile: String,
        val otp: String,
        val hash : String,
        val app_source: String,
        val device_model: String,
        val app_version: String,
        val device_id: String,
        val os_version: String,
        val device_owner: String,
        val fcm_token: String,
        val device_location: String
)
