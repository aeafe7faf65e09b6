/*
 * Immutable value holding one url string, compared by value as a Kotlin data class.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model

data class CustomLinkResponse(
    val url: String
)
