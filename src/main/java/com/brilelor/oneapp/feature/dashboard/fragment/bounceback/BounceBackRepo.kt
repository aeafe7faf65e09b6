/*
 * Wraps five authenticated network calls: event and ticket lists, a submission, a payment link and
 * a per-event custom link. Each method gets a token-bearing API from RetrofitClient using the
 * injected prefs, awaits the suspend call and returns the Retrofit Response. Any exception becomes
 * null, so callers must treat null as a failed request, apart from a Response with an error
 * status. No state is kept, so the calls can be made in any order.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BBPaymentLinkRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.BounceBackRequest
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.CustomLinkResponse
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Event
import com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model.Ticket
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject

class BounceBackRepo @Inject constructor(private val prefs: SecurePrefs) {
    suspend fun getBounceBackEvents(): Response<APIResponse<ArrayList<Event>>>? = try {
        RetrofitClient.getApiWithToken(prefs).getBounceBackEvents()
    } catch (e: Exception) {
        null
    }

    /**
     * eventid is sent unchecked, so a zero or negative id reaches the server as is.
     */
    suspend fun getBounceBackTickets(eventid: Int): Response<APIResponse<ArrayList<Ticket>>>? = try {
        RetrofitClient.getApiWithToken(prefs).getBounceBackTickets(eventid)
    } catch (e: Exception) {
        null
    }

    suspend fun bounceBackSubmitApi(bounceBackRequest: BounceBackRequest): Response<APIResponse<JSONObject>>? = try {
        RetrofitClient.getApiWithToken(prefs).bounceBackSubmitApi(bounceBackRequest)
    } catch (e: Exception) {
        null
    }

    suspend fun createBounceBackPaymentLink(bbPaymentLinkRequest: BBPaymentLinkRequest): Response<APIResponse<String>>? = try {
        RetrofitClient.getApiWithToken(prefs).createBounceBackPaymentLink(bbPaymentLinkRequest)
    } catch (e: Exception) {
        null
    }

    suspend fun getDigitalDukaan(eventid: Int): Response<APIResponse<CustomLinkResponse>>? = try {
        RetrofitClient.getApiWithToken(prefs).getDigitalDukaan(eventid)
    } catch (e: Exception) {
        null
    }
}
