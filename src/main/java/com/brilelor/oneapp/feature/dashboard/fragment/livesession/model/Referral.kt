/*
 * Holds an optional image URL and rules text, both null by default.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

data class Referral(
    val imageUrl: String? = null,
    val rules: String? = null,
)
