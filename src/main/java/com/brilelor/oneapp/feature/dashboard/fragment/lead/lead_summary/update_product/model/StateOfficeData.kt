/*
 * Carries an integer id with its name; copy() can change either field.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model

data class StateOfficeData(
    val id: Int,
    val name: String
)
