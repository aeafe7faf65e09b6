/*
 * Fetches customer details, a payment link and coupon apply or remove results from an
 * authenticated API, and publishes each outcome on its own LiveData stream. Every suspend method
 * follows the same order: post Loading, obtain the API client from the secure prefs, call the
 * endpoint, then post Success with the body's data or Error with a code and message. Exceptions
 * are caught and posted as Error with code 0, so callers observe the exposed streams instead of
 * receiving a return value or a thrown failure.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.ApplyCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.RemoveCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.CustomerDetailResponse

import javax.inject.Inject

import org.json.JSONObject

class CustomerDetailsRepo @Inject constructor(
    private val prefs: SecurePrefs
) {

    /**
     * Each backing stream stays private behind a read-only LiveData getter, so only this repo can
     * post values.
     */
    private val _customerDetailsLivedata = MutableLiveData<Resource<CustomerDetailResponse>>()
    val customerDetailsLivedata: LiveData<Resource<CustomerDetailResponse>>
        get() = _customerDetailsLivedata

    private val _paymentLinkLivedata = MutableLiveData<Resource<PaymentLinkResponse>>()
    val paymentLinkLivedata: LiveData<Resource<PaymentLinkResponse>>
        get() = _paymentLinkLivedata

    private val _couponApplyLivedata = MutableLiveData<Resource<JSONObject>>()
    val couponApplyLivedata: LiveData<Resource<JSONObject>>
        get() = _couponApplyLivedata

    private val _couponRemoveLivedata = MutableLiveData<Resource<JSONObject>>()
    val couponRemoveLivedata: LiveData<Resource<JSONObject>>
        get() = _couponRemoveLivedata

    suspend fun getCustomerDetails(leadId: String, customerId: String, productType: String) {
        // postValue can be called from a background thread. Posting Loading first lets observers
        // show progress before the request runs.
        _customerDetailsLivedata.postValue(Resource.Loading())
        try {
            // The client is obtained inside the try, so a failure while building it is also
            // reported as an Error with code 0.
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val res = apiService.getCustomerDetailsRequest(leadId, customerId, productType)

            // Success needs all three conditions: a 2xx status, success == true in the body and
            // non-null data. A 200 response with success false falls through to Error, and the !!
            // below depends on this check.
            if (res.isSuccessful && res.body()?.success == true && res.body()?.data != null) {
                _customerDetailsLivedata.postValue(Resource.Success(res.body()?.data!!))
            } else {
                // For a non-2xx response, Retrofit's body() is null, so the body message only
                // appears on a 2xx response whose success or data check failed. For example, a 404
                // posts code 404 with the HTTP status text.
                _customerDetailsLivedata.postValue(
                    Resource.Error(
                        res.code(),
                        res.body()?.message ?: res.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            // Code 0 marks a failure with no HTTP response; the text comes from
            // Utils.handelException.
            _customerDetailsLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }

    suspend fun getPaymentLink(body: PaymentLinkRequest) {
        _paymentLinkLivedata.postValue(Resource.Loading())
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val res = apiService.getPaymentLinkRequest(body)

            if (res.isSuccessful && res.body()?.success == true && res.body()?.data != null) {
                _paymentLinkLivedata.postValue(Resource.Success(res.body()?.data!!))
            } else {
                _paymentLinkLivedata.postValue(
                    Resource.Error(
                        res.code(),
                        res.body()?.message ?: res.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            _paymentLinkLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }

    /**
     * Coupon results are kept as raw JSONObject data, but the data must still be non-null to count
     * as Success.
     */
    suspend fun applyCoupon(body: ApplyCouponRequest) {
        _couponApplyLivedata.postValue(Resource.Loading())
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val res = apiService.applyCouponRequest(body)

            if (res.isSuccessful && res.body()?.success == true && res.body()?.data != null) {
                _couponApplyLivedata.postValue(Resource.Success(res.body()?.data!!))
            } else {
                _couponApplyLivedata.postValue(
                    Resource.Error(
                        res.code(),
                        res.body()?.message ?: res.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            _couponApplyLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }

    /**
     * Removal posts to its own stream, so observers of couponApplyLivedata never see a removal's
     * Loading or Error.
     */
    suspend fun removeCoupon(body: RemoveCouponRequest) {
        _couponRemoveLivedata.postValue(Resource.Loading())
        try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            val res = apiService.removeCouponRequest(body)

            if (res.isSuccessful && res.body()?.success == true && res.body()?.data != null) {
                _couponRemoveLivedata.postValue(Resource.Success(res.body()?.data!!))
            } else {
                _couponRemoveLivedata.postValue(
                    Resource.Error(
                        res.code(),
                        res.body()?.message ?: res.message() ?: "something went wrong"
                    )
                )
            }
        } catch (ex: Exception) {
            _couponRemoveLivedata.postValue(Resource.Error(0, Utils.handelException(ex)))
        }
    }
}
