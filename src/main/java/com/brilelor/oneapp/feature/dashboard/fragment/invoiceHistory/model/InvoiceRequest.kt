/*
 * Holds the nullable invoice and customer fields that InvoiceHistoryVM.generateInvoice passes
 * unchanged to the repository.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model

data class InvoiceRequest(
    val invoiceType: String?,
    val invoiceId: String?,
    val companyName: String?,
    val address: String?,
    val state: String?,
    val district: String?,
    val zipcode: String?,
    val gstNo: String?,
    val customerId: String?
)
