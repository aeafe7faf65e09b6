/*
 * Holds one lead option; every field defaults to zero or empty text.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadoptions

data class LeadOptionsResponse(
    val id: Int = 0,
    val leadType: String = "",
    val shortDesc: String = "",
    val title: String = ""
)
