/*
 * Runs the invoice network calls and publishes each result through its own LiveData stream. Every
 * suspend method first posts a loading state and builds an API client from the stored preferences.
 * It then posts either a success with the response content or an error with the HTTP code and a
 * message. Exceptions thrown during a call become an error with code 0. Each method writes to only
 * one stream, so a later call to the same method replaces the earlier outcome seen by observers.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.GSTVerify
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.Invoice
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.InvoiceRequest

import javax.inject.Inject

/**
 * Each instance owns its streams, so observers only see results of calls made through that same
 * instance.
 */
class InvoiceHistoryRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Only this class writes to the mutable holder. Observers get the read-only view declared
     * below it.
     */
    private val _invoiceList = MutableLiveData<Resource<List<Invoice>>>()
    val invoiceList: LiveData<Resource<List<Invoice>>> = _invoiceList

    private val _gstVerifyList = MutableLiveData<Resource<GSTVerify>>()
    val gstVerifyList: LiveData<Resource<GSTVerify>> = _gstVerifyList

    private val _cancelInvoice = MutableLiveData<Resource<String>>()
    val cancelInvoice: LiveData<Resource<String>> = _cancelInvoice

    private val _generateInvoice = MutableLiveData<Resource<String>>()
    val generateInvoice: LiveData<Resource<String>> = _generateInvoice


    suspend fun getInvoiceList(
        invoiceType: String,
        invoiceStatus: String,
        invoiceStartDate: String,
        invoiceEndDate: String
    ) {
        // Loading is posted before the request so observers can show progress. postValue keeps
        // only the latest pending value until the main thread runs, so a quick result can replace
        // Loading before anyone sees it.
        _invoiceList.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs)
                .getInvoiceList(
                    invoiceType,
                    invoiceStatus,
                    invoiceStartDate,
                    invoiceEndDate)

            // Both conditions must hold. A 2xx response whose body reports success false still
            // ends in the error branch.
            if (response.isSuccessful && response.body()?.success == true) {
                // A null data field skips the let block and falls through to the error branch. For
                // example, a 200 response with success true and no data posts Error(200, body
                // message).
                response.body()!!.data?.let {
                    _invoiceList.postValue(Resource.Success(it))
                    return
                }
            }

            // The error text uses the body's message first and otherwise the HTTP reason phrase of
            // the response.
            _invoiceList.postValue(
                Resource.Error(
                    response.code(),
                     response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            // Code 0 separates failures that threw before a response could be read from HTTP
            // errors, which carry their real status code.
            _invoiceList.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
    /**
     * Follows the same loading, success and error flow as the invoice list, sending the GST number
     * and invoice type and publishing to gstVerifyList.
     */
    suspend fun GstVerify(gstNo:String, invoiceType:String) {
        _gstVerifyList.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs)
                .verifyInvoice(gstNo, invoiceType)


            if (response.isSuccessful && response.body()?.success == true) {
                response.body()!!.data?.let {
                    _gstVerifyList.postValue(Resource.Success(it))
                    return
                }
            }
            _gstVerifyList.postValue(
                Resource.Error(
                    response.code(),
                     response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _gstVerifyList.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
    /**
     * Posts the returned string data on success. A missing data field falls through to the error
     * branch, as in the other calls.
     */
    suspend fun cancelInvoice(invoiceType:String, invoiceId:String) {
        _cancelInvoice.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs)
                .cancelInvoice(invoiceType, invoiceId)
            if (response.isSuccessful && response.body()?.success == true) {
                response.body()!!.data?.let {
                    _cancelInvoice.postValue(Resource.Success(it))
                    return
                }
            }
            _cancelInvoice.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _cancelInvoice.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }
    /**
     * Unlike the other calls, success here does not depend on a data field. The body's message is
     * posted together with an empty string.
     */
    suspend fun generateInvoice(invoiceRequest: InvoiceRequest) {
        _generateInvoice.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs)
                .generateInvoice(invoiceRequest)
            if (response.isSuccessful && response.body()?.success == true) {
                response.body()!!.apply {
                    _generateInvoice.postValue(Resource.Success("", message!!))
                    return
                }

            }
            _generateInvoice.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
        } catch (e: Exception) {
            _generateInvoice.postValue(Resource.Error(0, Utils.handelException(e)))
        }
    }



}
