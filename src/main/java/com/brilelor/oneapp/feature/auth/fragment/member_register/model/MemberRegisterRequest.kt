/*
 * Carries every member registration field as a string; cityId, countryId and stateId are strings
 * here, unlike the Int ids in City, Country and State.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register.model

data class MemberRegisterRequest(
    val addressLine1: String,
    val cityId: String,
    val countryCode: String,
    val countryId: String,
    val dateOfBirth: String,
    val emailId: String,
    val gender: String,
    val locality: String,
    val name: String,
    val phoneNo: String,
    val pincode: String,
    val stateId: String
)
