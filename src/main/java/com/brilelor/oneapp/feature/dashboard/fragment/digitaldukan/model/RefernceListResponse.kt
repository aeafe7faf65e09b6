/*
 * Holds one string for each of four platforms: Facebook, Google, Instagram and Youtube.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class RefernceListResponse(
    val Facebook: String,
    val Google: String,
    val Instagram: String,
    val Youtube: String
)
