/*
 * Holds a non-null list of ProductList items under the product property.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

data class LeadProductListResponse(
    val product: List<ProductList>
)
