/*
 * Fetches five kinds of lead and order data from a token-authenticated API and publishes each
 * outcome on its own state flow, so callers observe results instead of receiving return values.
 * Each suspend method emits Loading on its flow, makes one request, then emits either Success with
 * the response data or Error with a code and message. The flows start at null, meaning that
 * request has not run yet. Two overlapping calls to the same method write to one flow, and
 * collectors keep only the latest emission.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.GeneratedOrderRequest
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.history.LeadHistoryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadoptions.LeadOptionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.leadsummary.DMTLeadSummaryResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.order.GeneratedOrderResponse
import com.brilelor.oneapp.feature.dashboard.fragment.dmt.model.termcondition.FreeLeadTermConditionResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * prefs is handed to RetrofitClient.getApiWithToken at the start of every request and is not used
 * otherwise.
 */
class DMTRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Private mutable backing flows, one per endpoint; only the methods below emit into them.
     */
    private val _leadHistoryResponse =
        MutableStateFlow<Resource<List<LeadHistoryResponse>>?>(null)
    private val _leadOptionResponse =
        MutableStateFlow<Resource<List<LeadOptionsResponse>>?>(null)
    private val _dmtLeadSummaryResponse =
        MutableStateFlow<Resource<DMTLeadSummaryResponse>?>(null)
    private val _generatedOrderResponse =
        MutableStateFlow<Resource<GeneratedOrderResponse>?>(null)
    private val _freeLeadTermConditionResponse =
        MutableStateFlow<Resource<List<FreeLeadTermConditionResponse>>?>(null)

    /**
     * Read-only views of the backing flows, so observers can collect results but cannot push
     * states themselves.
     */
    val leadHistoryResponse:
            StateFlow<Resource<List<LeadHistoryResponse>>?> = _leadHistoryResponse

    val leadOptionResponse:
            StateFlow<Resource<List<LeadOptionsResponse>>?> = _leadOptionResponse

    val dmtLeadSummaryResponse:
            StateFlow<Resource<DMTLeadSummaryResponse>?> = _dmtLeadSummaryResponse

    val generatedOrderResponse:
            StateFlow<Resource<GeneratedOrderResponse>?> = _generatedOrderResponse

    val freeLeadTermConditionResponse:
            StateFlow<Resource<List<FreeLeadTermConditionResponse>>?> = _freeLeadTermConditionResponse


    /**
     * Reports on leadHistoryResponse in the order Loading, then Success or Error; nothing is
     * returned to the caller.
     */
    suspend fun getLeadHistory() {
        // Emitted before the try, so observers see Loading even when building the client or the
        // call itself throws.
        _leadHistoryResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getLeadHistoryRequest()
            // Success needs both an HTTP 2xx status and success == true in the body; for example,
            // HTTP 200 with success false skips this block and reaches the Error below with code
            // 200.
            if (response.isSuccessful && (response.body() != null && response.body()?.success == true)) {
                val body = response.body()
                // A successful body whose data is null skips the let block and falls through to
                // the Error emission. message.toString() turns a null message into the text
                // "null".
                body?.data?.let {
                    _leadHistoryResponse.emit(
                        Resource.Success(
                            it,
                            body.message.toString()
                        )
                    )
                    // Returning here keeps the Error emission below from overwriting the Success
                    // that was just emitted.
                    return
                }
            }
            // Covers non-2xx responses, success flags that are not true, and null data. The
            // message is the body's own message when present, otherwise the HTTP status message.
            _leadHistoryResponse.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )

        } catch (exception: Exception) {
            // Code 0 marks a thrown exception, such as a network or parsing failure, as distinct
            // from a real HTTP status code; the text comes from Utils.handelException.
            _leadHistoryResponse.emit(
                Resource.Error(
                    0,
                    Utils.handelException(exception)
                )
            )
        }
    }

    /**
     * Uses the same Loading, then Success or Error sequence as getLeadHistory, but calls the
     * lead-options endpoint and emits on leadOptionResponse.
     */
    suspend fun getLeadOptions() {
        _leadOptionResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getLeadOptionsRequest()
            if (response.isSuccessful && (response.body() != null && response.body()?.success == true)) {
                val body = response.body()
                body?.data?.let {
                    _leadOptionResponse.emit(
                        Resource.Success(
                            it,
                            body.message.toString()
                        )
                    )
                    return
                }
            }
            _leadOptionResponse.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            _leadOptionResponse.emit(
                Resource.Error(
                    0,
                    Utils.handelException(exception)
                )
            )
        }
    }

    /**
     * Passes id to the summary request without checking it here, so an empty or unknown id is left
     * to the API, and any failure arrives as an Error on dmtLeadSummaryResponse.
     */
    suspend fun getLeadSummary(id: String) {
        _dmtLeadSummaryResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getDMTLeadSummaryRequest(id)
            if (response.isSuccessful && (response.body() != null && response.body()?.success == true)) {
                val body = response.body()
                body?.data?.let {
                    _dmtLeadSummaryResponse.emit(
                        Resource.Success(
                            it,
                            body.message.toString()
                        )
                    )
                    return
                }
            }
            _dmtLeadSummaryResponse.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            _dmtLeadSummaryResponse.emit(
                Resource.Error(
                    0,
                    Utils.handelException(exception)
                )
            )
        }
    }

    /**
     * Sends orderRequest unchanged to the order endpoint; the outcome lands on
     * generatedOrderResponse, with Error code 0 for exceptions and the HTTP status otherwise.
     */
    suspend fun getGeneratedOrder(orderRequest: GeneratedOrderRequest) {
        _generatedOrderResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getGeneratedOrderRequest(orderRequest)
            if (response.isSuccessful && (response.body() != null && response.body()?.success == true)) {
                val body = response.body()
                body?.data?.let {
                    _generatedOrderResponse.emit(
                        Resource.Success(
                            it,
                            body.message.toString()
                        )
                    )
                    return
                }
            }
            _generatedOrderResponse.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            _generatedOrderResponse.emit(
                Resource.Error(
                    0,
                    Utils.handelException(exception)
                )
            )
        }
    }

    /**
     * Fetches the free-lead terms list on the same pattern; a successful but empty list still
     * counts as Success, because only a null data value leads to Error.
     */
    suspend fun getFreeLeadTermCondition() {
        _freeLeadTermConditionResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getFreeLeadTermConditionRequest()
            if (response.isSuccessful && (response.body() != null && response.body()?.success == true)) {
                val body = response.body()
                body?.data?.let {
                    _freeLeadTermConditionResponse.emit(
                        Resource.Success(
                            it,
                            body.message.toString()
                        )
                    )
                    return
                }
            }
            _freeLeadTermConditionResponse.emit(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (exception: Exception) {
            _freeLeadTermConditionResponse.emit(
                Resource.Error(
                    0,
                    Utils.handelException(exception)
                )
            )
        }
    }
}
