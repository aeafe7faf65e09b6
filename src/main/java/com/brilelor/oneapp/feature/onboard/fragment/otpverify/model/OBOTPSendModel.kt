/*
 * Immutable holder of three non-null strings, with generated equality and copy.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify.model

data class OBOTPSendModel(
    val source_app: String,
    val source_version: String,
    val source_request: String
)
