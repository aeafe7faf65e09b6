/*
 * Immutable value pairing a country's name, code, dial code and numeric id.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register.model

data class Country(
    val countryCode: String,
    val countryDialCode: String,
    val countryName: String,
    val id: Int
)
