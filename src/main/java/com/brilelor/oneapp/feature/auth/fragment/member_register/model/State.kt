/*
 * Immutable value holding one state's numeric id and its name.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register.model

data class State(
    val id: Int,
    val stateName: String
)
