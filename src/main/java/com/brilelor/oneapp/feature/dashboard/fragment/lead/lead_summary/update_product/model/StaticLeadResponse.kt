/*
 * Groups six lists into one immutable value: lead sources, lead statuses, payment modes, product
 * types, state offices and user levels, none of them nullable.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product.model

data class StaticLeadResponse(
    val leadSourceData: List<LeadSourceData>,
    val leadStatusData: List<LeadStatusData>,
    val paymentModeData: List<PaymentModeData>,
    val productTypeData: List<ProductTypeData>,
    val stateOfficeData: List<StateOfficeData>,
    val userLevelData: List<UserLevelData>
)
