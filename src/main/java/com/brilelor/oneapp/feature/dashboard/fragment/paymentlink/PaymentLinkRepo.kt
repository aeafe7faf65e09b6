/*
 * Wraps three authenticated payment-link API calls and turns any thrown Exception into a null
 * result. Each method gets a service from RetrofitClient using the injected SecurePrefs, then
 * returns the raw Retrofit Response. Callers must therefore check for null, then the HTTP status,
 * then the APIResponse body.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.CreatePaymentRequest
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkProduct
import com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data.PaymentLinkUserTypeResponse
import javax.inject.Inject
import retrofit2.Response

class PaymentLinkRepo @Inject constructor(private val prefs: SecurePrefs){

    suspend fun getPaymentLinkUserType(): Response<APIResponse<PaymentLinkUserTypeResponse>>? {
        return try {
            // The service is fetched inside the try, so a failure while building it also yields
            // null instead of propagating.
            val apiService = RetrofitClient.getApiWithToken(prefs)
            apiService.getPaymentLinkUserType()
        } catch (e: Exception) {
            // Null here means an exception; an unsuccessful HTTP reply still arrives as a non-null
            // Response.
            null
        }
    }

    suspend fun getCustomLink(
        createPaymentRequest: CreatePaymentRequest
    ): Response<APIResponse<String>>? {
        return try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            // The request object is forwarded unchanged; no validation happens here.
            apiService.getCustomLink(createPaymentRequest)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * categoryId is forwarded unchanged. Null signals a thrown exception, not an empty result.
     */
    suspend fun getProductListForPaymentLink(
        categoryId : Int
    ): Response<APIResponse<ArrayList<PaymentLinkProduct>>>? {
        return try {
            val apiService = RetrofitClient.getApiWithToken(prefs)
            apiService.getProductListForPaymentLink(categoryId)
        } catch (e: Exception) {
            null
        }
    }

}
