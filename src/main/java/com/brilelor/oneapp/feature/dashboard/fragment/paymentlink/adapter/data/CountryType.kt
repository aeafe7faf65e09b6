/*
 * Immutable index, label and value, defaulting to zero and empty strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

data class CountryType(
    val index: Int = 0,
    val label: String = "",
    val value: String = ""
)
