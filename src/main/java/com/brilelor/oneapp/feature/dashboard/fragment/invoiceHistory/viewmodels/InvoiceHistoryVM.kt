/*
 * Runs invoice listing, cancelling, GST checking and invoice generation as coroutines on the IO
 * dispatcher and exposes the results through the repository's LiveData rather than returning them.
 * Each public method only launches work and returns at once, so callers observe the matching
 * LiveData property to see loading, success or error. The list filters live in mutable fields that
 * getInvoiceList reads inside its coroutine.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.InvoiceHistoryRepo
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.GSTVerify
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.Invoice
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.InvoiceRequest
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceHistoryVM @Inject constructor(private val repo: InvoiceHistoryRepo) : BaseViewModel() {

    /**
     * Filters are read when getInvoiceList runs, not when set; an empty status is sent as is.
     */
    var invoiceType: String = "IBC"
    var invoiceStatus: String = ""
    var startDate: Date? = null
    var endDate: Date? = null

    /**
     * Each getter reads the repository field on every access, so observers get whatever LiveData
     * the repository holds at that moment.
     */
    val invoiceList: LiveData<Resource<List<Invoice>>>
        get() = repo.invoiceList
    val gstVerifyList: LiveData<Resource<GSTVerify>>
        get() = repo.gstVerifyList
    val cancelInvoiceResponse: LiveData<Resource<String>>
        get() = repo.cancelInvoice
    val generateInvoiceResponse: LiveData<Resource<String>>
        get() = repo.generateInvoice

    fun getInvoiceList() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null bound becomes an empty string instead of being left out, so the repository
            // always receives four arguments.
            val start = if (startDate != null)
                DateFormat.format("yyyy-MM-dd", startDate).toString()
            else
                ""

            val end = if (endDate != null)
                DateFormat.format("yyyy-MM-dd", endDate).toString()
            else
                ""

            repo.getInvoiceList(invoiceType, invoiceStatus, start, end)
        }
    }

    /**
     * The outcome arrives on cancelInvoiceResponse, not as a return value.
     */
    fun cancelInvoice(invoiceType: String, invoiceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cancelInvoice(invoiceType, invoiceId)
        }
    }

    /**
     * The result is published on gstVerifyList.
     */
    fun verifyGst(gstNo: String, invoiceType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.GstVerify(gstNo, invoiceType)
        }
    }

    /**
     * None of the request's nullable fields are checked here; the result appears on
     * generateInvoiceResponse.
     */
    fun generateInvoice(request: InvoiceRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.generateInvoice(request)
        }
    }
}
