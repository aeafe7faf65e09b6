/*
 * Read-only id and name pair with value-based equality and hashCode.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model

data class UserLevelData(
    val id: Int,
    val name: String
)
