/*
 * Carries a summary of lead counts, prices and amounts tied to an order id; no field has a
 * default.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadsummary

data class DMTLeadSummaryResponse(
    val amountPaid: Int,
    val gstAmount: Int,
    val leadOption: Int,
    val numberOfLeads: Int,
    val orderId: String,
    val pricePerLead: Int,
    val totalAmount: Int
)
