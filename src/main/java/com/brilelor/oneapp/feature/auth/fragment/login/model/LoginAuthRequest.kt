/*
 * Request body for the login call. Every field is optional and defaults to null.
 */
package com.brilelor.oneapp.feature.auth.fragment.login.model

data class LoginAuthRequest(
    val mobile: String? = null,
    val country_code: String? = null,
    val source_app: String? = null,
    val source_version: String? = null
)
