/*
 * Holds one city's display name and numeric id as an immutable value.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register.model

data class City(
    val cityName: String,
    val id: Int
)
