/*
 * Carries an address, its coordinates and its zip code, all as non-null strings.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address.data

data class OBAddressRequest(
    val address_1: String,
    val address_2: String,
    val address_state: String,
    val address_city: String,
    val lat: String,
    val lng: String,
    val address_zipcode: String,
)
