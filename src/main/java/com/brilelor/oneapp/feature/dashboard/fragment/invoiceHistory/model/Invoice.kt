/*
 * Parcelable invoice row shown by InvoiceAdapter; invoiceId keys its list diffing, and status and
 * invoiceModify decide which row buttons appear.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
    val invoiceId: Int?,
    val customerId: Int?,
    val customerName: String?,
    val email: String?,
    val mobile: String?,
    val city: String?,
    val invoiceDate: String?,
    val invoiceStatus: String?,
    val amount: String?,
    val gstNo: String?,
    val invoiceType: String?,
    val invoiceUrl: String?,
    val status: Int?,
    val invoiceModify: Boolean
) : Parcelable
