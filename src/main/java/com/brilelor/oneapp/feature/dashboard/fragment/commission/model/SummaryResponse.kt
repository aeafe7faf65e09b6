/*
 * Holds one invoice's commission record: the invoice amount, date and customer alongside the
 * commission generated and its status.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.model

/**
 * Text fields default to empty, while the numeric fields have no default and must be supplied.
 */
data class SummaryResponse(
    val code_reversal_generated: Int,
    val commission_generated: Double,
    val commission_status: String = "",
    val commissionable_id: String = "",
    val commissionable_invoice: String = "",
    val commissionable_invoice_url: String = "",
    val commissionable_sales_value: Int,
    val customer_name: String = "",
    val invoice_amount: Double,
    val invoice_date: String = "",
    val invoice_id: String = "",
    val invoice_number: String = "",
    val payment_type: String = "",
    val py_txnid: String = ""
)
