/*
 * Data holder carrying a single status string from a verification response.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan.model

data class VerifyPanGstResponse (
    val status: String,
        )
