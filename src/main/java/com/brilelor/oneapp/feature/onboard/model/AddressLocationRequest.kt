/*
 * Carries a pincode and a coordinate pair, all held as strings.
 */
package com.brilelor.oneapp.feature.onboard.model

data class AddressLocationRequest(
    val pincode: String,
    val lat: String,
    val lng: String
)
