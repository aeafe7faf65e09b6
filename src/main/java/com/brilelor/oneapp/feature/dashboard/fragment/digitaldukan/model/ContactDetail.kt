/*
 * Holds a pair of contact strings, Primary and Secondary.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class ContactDetail(
    val Primary: String,
    val Secondary: String
)
