/*
 * Forwards lead-summary requests for customer details, payment links and coupon apply/remove to
 * CustomerDetailsRepo, each in its own coroutine on Dispatchers.IO inside viewModelScope, and
 * re-exposes four LiveData streams read straight from that repository. The request methods return
 * nothing to the caller, so the LiveData properties are the only outputs this class exposes.
 * Because the work runs in viewModelScope, it is cancelled when the ViewModel is cleared.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.ApplyCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.PaymentLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.model.RemoveCouponRequest
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.CustomerDetailResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class CustomerDetailsVM @Inject constructor(private val repository: CustomerDetailsRepo) :
    ViewModel() {
    /**
     * Fire-and-forget: launch returns at once, and the repository call runs off the main thread;
     * calling this twice starts two independent requests.
     */
    fun getCustomerDetails(leadId: String, customerId: String, productType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCustomerDetails(leadId, customerId, productType)
        }
    }

    fun getPaymentLink(body: PaymentLinkRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPaymentLink(body)
        }
    }

    fun applyCoupon(body: ApplyCouponRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyCoupon(body)
        }
    }

    fun removeCoupon(body: RemoveCouponRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeCoupon(body)
        }
    }

    /**
     * The getter reads the repository's property on every access instead of storing it, so
     * observers get whatever LiveData the repository holds at that moment.
     */
    val customerDetailsLivedata: LiveData<Resource<CustomerDetailResponse>>
        get() = repository.customerDetailsLivedata

    val paymentLinkLivedata: LiveData<Resource<PaymentLinkResponse>>
        get() = repository.paymentLinkLivedata

    /**
     * Coupon results are typed as raw JSONObject, unlike the parsed response models above, so
     * observers must read the fields themselves.
     */
    val couponApplyLivedata: LiveData<Resource<JSONObject>>
        get() = repository.couponApplyLivedata

    val couponRemoveLivedata: LiveData<Resource<JSONObject>>
        get() = repository.couponRemoveLivedata
}
