/*
 * Holds one lead purchase record: the amount spent, lead counts, dates kept as strings, and ROI
 * figures.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.history

data class LeadHistoryResponse(
    val amountSpend: Int,
    val dateOfLeadsRecieved: String,
    val dateofPurchase: String,
    val leadExpiryDate: String,
    val leadsLeft: Int,
    val leadsRecieved: Int,
    val numberOfLeads: Int,
    val purchaseType: String,
    val roiCommission: Int,
    val roiRevenue: Int
)
