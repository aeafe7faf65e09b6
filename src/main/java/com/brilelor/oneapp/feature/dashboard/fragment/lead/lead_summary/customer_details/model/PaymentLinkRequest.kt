/*
 * Bundles the lead, customer and product identifiers with an amount, all kept as non-null strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model

data class PaymentLinkRequest(
    val leadId: String,
    val leadType:String,
    val customerId: String,
    val productId:String,
    val productTypeId: String,
    val amount:String,

)
