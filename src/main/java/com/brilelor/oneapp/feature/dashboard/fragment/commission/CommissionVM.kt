/*
 * Hands the commission screen's invoice, approval, OTP, summary, EMI and PDF requests to
 * CommissionRepo and re-exposes that repository's state flows. Each action method starts a
 * coroutine on Dispatchers.IO in viewModelScope and returns at once, so callers get results by
 * collecting the flows, not from the call. The flows carry nullable values, so collectors must
 * handle null. The invoice list, filtered list and date fields are in-memory state kept for the
 * UI.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPSendResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.EMIResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalOTPRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceDeclineRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryStatsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

class CommissionVM @Inject constructor(
    private val repo : CommissionRepo
) : BaseViewModel() {

    val filteredList = MutableLiveData<List<InvoiceResponse>>()

    /**
     * Each getter reads through to the repository on every access, so this view model keeps no
     * copy of these results and collectors see repository updates directly.
     */
    val commissionInvoiceList : StateFlow<Resource<List<InvoiceResponse>>?> get() = repo.invoiceList
    val commissionInvoiceDeclineResponse : StateFlow<Resource<JSONObject>?> get() = repo.declineResponse
    val commissionApprovalOTPResponse : StateFlow<Resource<OTPSendResponse>?> get() = repo.approvalOTPResponse
    val commissionApprovalResendOTPResponse : StateFlow<Resource<OTPSendResponse>?> get() = repo.approvalResendOTPResponse
    val commissionInvoiceApprovalResponse : StateFlow<Resource<JSONObject>?> get() = repo.approvalResponse
    val commissionSummaryList : StateFlow<Resource<List<SummaryResponse>>?> get() = repo.summaryList
    val commissionSummaryEMIResponse : StateFlow<Resource<List<EMIResponse>>?> get() = repo.emiResponse
    val commissionInvoiceResponse : StateFlow<Resource<String>?> get() = repo.invoiceDetailsResponse
    val commissionStatsResponse : StateFlow<Resource<SummaryStatsResponse>?> get() = repo.statsResponse


    /**
     * The getter below returns this same ArrayList, so anything a caller adds or removes changes
     * the view model's own list rather than a copy.
     */
    private val invoiceListBacking = ArrayList<InvoiceResponse>()
    val invoiceList : ArrayList<InvoiceResponse>
            get() {
                return invoiceListBacking
            }

    /**
     * Both bounds start null and are never set or read in this class. A range stored here lasts as
     * long as the view model, so it survives configuration changes.
     */
    var startDate : Date? = null
    var endDate : Date? = null

    fun sendInvoiceDeclineRequest(declineRequest : InvoiceDeclineRequest){
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared. The same holds for every request method below.
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendDeclineRequest(declineRequest)
        }
    }

    fun sendInvoiceApprovalRequest(approvalRequest : InvoiceApprovalRequest){
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendInvoiceApprovalRequest(approvalRequest)
        }
    }

    fun sendInvoiceApprovalOTPRequest(otpRequest : InvoiceApprovalOTPRequest){
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendInvoiceApprovalOTPRequest(otpRequest)
        }
    }

    fun reSendInvoiceApprovalOTPRequest(otpRequest : InvoiceApprovalOTPRequest){
        viewModelScope.launch(Dispatchers.IO) {
            repo.reSendInvoiceApprovalRequest(otpRequest)
        }
    }

    fun getInvoiceList(){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCommissionInvoiceList()
        }
    }

    fun getCommissionSummaryListAndStatsData(request : SummaryRequest){
            viewModelScope.launch(Dispatchers.IO) {
            // The stats call runs in its own child coroutine, but it is awaited straight away. The
            // list request below starts only after stats returns, so the two run one after the
            // other, not in parallel.
            val statsData = async {
                repo.getCommissionSummaryStats(request = request)
            }
            // If the stats call throws, await rethrows it here and the list request is skipped.
            statsData.await()
            repo.getCommissionSummaryList(request = request)
        }
    }

    fun getEMIDetails(pyTxnid: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCommissionSummaryEMIDetails(pyTxnid = pyTxnid)
        }
    }

    fun getInvoicePdf(invoiceId: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCommissionSummaryInvoicePdf(invoiceId = invoiceId)
        }
    }




}
