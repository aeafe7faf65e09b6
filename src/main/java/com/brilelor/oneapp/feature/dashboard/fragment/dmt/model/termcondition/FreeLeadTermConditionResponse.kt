/*
 * Holds one terms-and-conditions entry as its text content and numeric id, both required.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.termcondition

data class FreeLeadTermConditionResponse(
    val content: String,
    val id: Int
)
