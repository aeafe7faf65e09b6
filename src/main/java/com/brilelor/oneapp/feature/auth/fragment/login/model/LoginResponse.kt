/*
 * Login reply with an optional hash, which defaults to empty, and a required Int otp.
 */
package com.brilelor.oneapp.feature.auth.fragment.login.model

data class LoginResponse(val hash : String? = "",val otp: Int)
