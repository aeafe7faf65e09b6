/*
 * Wraps the commission invoice, approval, decline, OTP, summary, EMI, invoice PDF and stats
 * endpoints behind suspend functions that publish their outcome into one StateFlow per endpoint.
 * Each function follows the same sequence: it emits Loading, calls the token-bearing API from
 * RetrofitClient, and then emits Success with the payload or Error with a code and a message.
 * Observers collect the public read-only flows, while only this class writes to the private
 * mutable ones. Because a StateFlow keeps only its latest value, each flow holds the outcome of
 * the most recent call to its function.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.fragment.otpverify.model.OTPSendResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.EMIResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalOTPRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceApprovalRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceDeclineRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryRequest
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryStatsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import javax.inject.Inject

/**
 * The prefs are passed to RetrofitClient.getApiWithToken on every call and are not read anywhere
 * else in the class. The class keeps no state besides the nine result flows.
 */
class CommissionRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Each flow starts at null, which means its function has not run yet. This keeps the initial
     * state distinct from Loading, Success and Error.
     */
    private val _invoiceList = MutableStateFlow<Resource<List<InvoiceResponse>>?>(null)
    val invoiceList: StateFlow<Resource<List<InvoiceResponse>>?> = _invoiceList

    private val _declineResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val declineResponse: StateFlow<Resource<JSONObject>?> = _declineResponse

    private val _approvalOTPResponse = MutableStateFlow<Resource<OTPSendResponse>?>(null)
    val approvalOTPResponse: StateFlow<Resource<OTPSendResponse>?> = _approvalOTPResponse

    /**
     * This is kept apart from the first-send OTP flow so that a resend result does not overwrite
     * the state of the original send.
     */
    private val _approvalResendOTPResponse = MutableStateFlow<Resource<OTPSendResponse>?>(null)
    val approvalResendOTPResponse: StateFlow<Resource<OTPSendResponse>?> = _approvalResendOTPResponse

    private val _approvalResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val approvalResponse: StateFlow<Resource<JSONObject>?> = _approvalResponse

    private val _summaryList = MutableStateFlow<Resource<List<SummaryResponse>>?>(null)
    val summaryList: StateFlow<Resource<List<SummaryResponse>>?> = _summaryList

    private val _emiResponse = MutableStateFlow<Resource<List<EMIResponse>>?>(null)
    val emiResponse: StateFlow<Resource<List<EMIResponse>>?> = _emiResponse

    private val _invoiceDetailsResponse = MutableStateFlow<Resource<String>?>(null)
    val invoiceDetailsResponse: StateFlow<Resource<String>?> = _invoiceDetailsResponse

    private val _statsResponse = MutableStateFlow<Resource<SummaryStatsResponse>?>(null)
    val statsResponse: StateFlow<Resource<SummaryStatsResponse>?> = _statsResponse

    /**
     * The pattern used by every function below: Loading is emitted before the try block, so
     * observers leave the null state even if the call throws at once.
     */
    suspend fun getCommissionInvoiceList() {
        _invoiceList.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getCommissionInvoiceListData()
            val resp = response.body()
            // All four checks must pass for Success. For example, HTTP 200 with success=false or
            // with data=null still falls to the Error branch.
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                // The non-null assertion is safe here because data was checked just above. A null
                // message turns into the text "null" through toString.
                _invoiceList.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                // The Error code is the HTTP status even for a 2xx reply. For example, HTTP 200
                // with success=false and message "Invalid OTP" gives Error(200, "Invalid OTP"). If
                // the body is missing, such as on an unparsed 500 reply, the HTTP status message
                // is used instead.
                _invoiceList.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            // Code 0 marks a failure that produced no HTTP response, which keeps it apart from
            // real status codes. The text comes from Utils.handelException.
            _invoiceList.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The decline result is passed on as a raw JSONObject rather than a typed model.
     */
    suspend fun sendDeclineRequest(declineRequest: InvoiceDeclineRequest) {
        _declineResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).invoiceDeclineReq(declineRequest)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _declineResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _declineResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _declineResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The call is independent of the OTP functions: this class does not require an OTP to have
     * been sent first, so any such ordering is up to the caller.
     */
    suspend fun sendInvoiceApprovalRequest(approvalRequest: InvoiceApprovalRequest) {
        _approvalResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).invoiceApprovalReq(approvalRequest)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _approvalResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _approvalResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _approvalResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * This takes the same request type as sendInvoiceApprovalOTPRequest but calls a different
     * endpoint and reports into its own flow.
     */
    suspend fun reSendInvoiceApprovalRequest(otpRequest: InvoiceApprovalOTPRequest) {
        _approvalResendOTPResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).invoiceApprovalResendOTPReq(otpRequest)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _approvalResendOTPResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _approvalResendOTPResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _approvalResendOTPResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The OTP send result is published as a typed OTPSendResponse through approvalOTPResponse.
     */
    suspend fun sendInvoiceApprovalOTPRequest(otpRequest: InvoiceApprovalOTPRequest) {
        _approvalOTPResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).invoiceApprovalOTPReq(otpRequest)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _approvalOTPResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _approvalOTPResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _approvalOTPResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The same SummaryRequest can also be passed to getCommissionSummaryStats. The two calls fill
     * separate flows, so the list and the stats can load at the same time.
     */
    suspend fun getCommissionSummaryList(request: SummaryRequest) {
        _summaryList.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getCommissionSummaryListData(request)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _summaryList.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _summaryList.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _summaryList.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The transaction id is forwarded to the API exactly as given, with no checks made on it here.
     */
    suspend fun getCommissionSummaryEMIDetails(pyTxnid: String) {
        _emiResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getSummaryEMIDetails(pyTxnid)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _emiResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _emiResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _emiResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The result is a path string taken from the response, not the PDF bytes; fetching the file is
     * left to whoever collects the flow.
     */
    suspend fun getCommissionSummaryInvoicePdf(invoiceId: String) {
        _invoiceDetailsResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getSummaryInvoicePdf(invoiceId)
            val resp = response.body()
            // This endpoint reports through "status" and "invoice_path" instead of "success" and "data"
            if (response.isSuccessful && resp != null && resp.status == true && resp.invoice_path != null) {
                // The payload is invoice_path rather than data, so a successful reply that lacks a
                // path is reported as an Error with the HTTP code.
                _invoiceDetailsResponse.emit(Resource.Success(resp.invoice_path!!, resp.message.toString()))
            } else {
                _invoiceDetailsResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _invoiceDetailsResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The stats come back as one SummaryStatsResponse object, not a list, and go into
     * statsResponse.
     */
    suspend fun getCommissionSummaryStats(request: SummaryRequest) {
        _statsResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getSummaryStatsDetail(request)
            val resp = response.body()
            if (response.isSuccessful && resp != null && resp.success == true && resp.data != null) {
                _statsResponse.emit(Resource.Success(resp.data!!, resp.message.toString()))
            } else {
                _statsResponse.emit(Resource.Error(response.code(), resp?.message ?: response.message() ?: "something went wrong"))
            }
        } catch (e: Exception) {
            _statsResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }
}
