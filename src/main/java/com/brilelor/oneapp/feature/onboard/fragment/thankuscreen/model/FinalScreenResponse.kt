package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model

/**
 * Text of the onboarding thank-you screen, shown as it comes from the server.
 */
data class FinalScreenResponse(
    val msg: String? = null
)
