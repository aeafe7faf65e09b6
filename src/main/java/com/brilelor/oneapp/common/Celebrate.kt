/*
 * Bundles four nullable string fields, each defaulting to an empty string when omitted.
 */
package com.brilelor.oneapp.common

data class Celebrate(
    val animation: String? = "",
    val message: String? = "",
    val digit_display: String? = "",
    val duration: String? = "",
)
