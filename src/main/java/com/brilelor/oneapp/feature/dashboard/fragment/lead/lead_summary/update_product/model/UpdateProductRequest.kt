/*
 * Carries a lead's current and old lead type together with product ID, product type and remark,
 * all as Strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model

data class UpdateProductRequest(
    val leadId: String,
    val leadType: String,
    val oldLeadType: String,
    val productId: String,
    val productType: String,
    val remark: String
)
