/*
 * Account verification result, whose status defaults to null when absent.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails.model

class OBUserAccountVerifyResponse(
    val status: String? = null
)
