/*
 * Fetches five kinds of gamification data from the backend and publishes each result through its
 * own state flow. Each fetch method runs the same sequence: emit Loading, call the API, then emit
 * Success or Error to the flow that belongs to that request. Screens observe the public read-only
 * flows, while calls to the suspend methods start new fetches. Requests share no state apart from
 * the injected prefs. Two overlapping calls of the same method write to the same flow, so
 * whichever emits last decides what collectors see.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.BenefitsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GetDayDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.GreenDaysResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.RoadMapResponse
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The prefs are passed to RetrofitClient.getApiWithToken on every request instead of being used to
 * build one API object up front.
 */
class BenefitsRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * A null value means the matching request has never been started, which is different from
     * Loading; each of these five backing flows starts at null.
     */
    private val _gamificationBenefitsResponse: MutableStateFlow<Resource<List<BenefitsResponse>>?> = MutableStateFlow(null)
    private val _gamificationRoadMapResponse: MutableStateFlow<Resource<List<RoadMapResponse>>?> = MutableStateFlow(null)
    private val _gamificationGetDayDetailsResponse: MutableStateFlow<Resource<GetDayDetailsResponse>?> = MutableStateFlow(null)
    private val _gamificationGetSeasonDaysDetailsResponse: MutableStateFlow<Resource<List<SeasonDaysResponse>>?> = MutableStateFlow(null)
    private val _gamificationGetGreenDaysResponse: MutableStateFlow<Resource<GreenDaysResponse>?> = MutableStateFlow(null)


    /**
     * The public flows expose the backing flows as read-only, so only this class can emit into
     * them.
     */
    val gamificationBenefitsResponse: StateFlow<Resource<List<BenefitsResponse>>?> = _gamificationBenefitsResponse
    val gamificationRoadMapResponse: StateFlow<Resource<List<RoadMapResponse>>?> = _gamificationRoadMapResponse
    val gamificationGetDayDetailsResponse: StateFlow<Resource<GetDayDetailsResponse>?> = _gamificationGetDayDetailsResponse
    val gamificationGetSeasonDaysDetailsResponse: StateFlow<Resource<List<SeasonDaysResponse>>?> = _gamificationGetSeasonDaysDetailsResponse
    val gamificationGetGreenDaysResponse: StateFlow<Resource<GreenDaysResponse>?> = _gamificationGetGreenDaysResponse



    /**
     * Emits Loading before the network call, so observers see progress even when the call later
     * throws. Because StateFlow keeps only the latest value, a slow collector may skip Loading and
     * see only the final result.
     */
    suspend fun getGamificationBenefitsData(){
        _gamificationBenefitsResponse.emit(Resource.Loading())

        try {
            val res = RetrofitClient.getApiWithToken(prefs).getGamificationBenefitsDataRequest()
            val resBody = res.body()
            // Success needs all three checks together. For example, an HTTP 200 whose body has
            // success=false and message "X" falls through to Error(200, "X"), and an HTTP 200 with
            // success=true but null data is also reported as an error.
            if (res.isSuccessful && resBody?.success == true && resBody.data != null) {
                _gamificationBenefitsResponse.emit(Resource.Success(resBody.data!!, resBody.message.toString()))
            } else {
                // The error code is the HTTP status, which can be 200 as shown above. The message
                // comes from the body first and from the HTTP status text when there is no body or
                // no body message.
                _gamificationBenefitsResponse.emit(Resource.Error(res.code(), resBody?.message ?: res.message() ?: "something went wrong"))
            }

        } catch (e: Exception) {
            // Code 0 marks a failure with no HTTP response at all, such as a thrown network or
            // parsing exception. Utils.handelException turns the exception into the message.
            _gamificationBenefitsResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun getGamificationRoadMapData(){
        _gamificationRoadMapResponse.emit(Resource.Loading())

        try {
            val res = RetrofitClient.getApiWithToken(prefs).getGamificationRoadMapDataRequest()
            val resBody = res.body()
            if (res.isSuccessful && resBody?.success == true && resBody.data != null) {
                _gamificationRoadMapResponse.emit(Resource.Success(resBody.data!!, resBody.message.toString()))
            } else {
                _gamificationRoadMapResponse.emit(Resource.Error(res.code(), resBody?.message ?: res.message() ?: "something went wrong"))
            }

        } catch (e: Exception) {
            _gamificationRoadMapResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Both ids are passed straight through to the API call without any checks. Results for
     * different day or season pairs all share one flow, so only the latest request's result is
     * kept.
     */
    suspend fun getGamificationGetDayDetailsData(dayId: Int, seasonId: Int){
        _gamificationGetDayDetailsResponse.emit(Resource.Loading())

        try {
            val res = RetrofitClient.getApiWithToken(prefs).getGamificationGetDayDetailsRequest(dayId, seasonId)
            val resBody = res.body()
            if (res.isSuccessful && resBody?.success == true && resBody.data != null) {
                _gamificationGetDayDetailsResponse.emit(Resource.Success(resBody.data!!, resBody.message.toString()))
            } else {
                _gamificationGetDayDetailsResponse.emit(Resource.Error(res.code(), resBody?.message ?: res.message() ?: "something went wrong"))
            }

        } catch (e: Exception) {
            _gamificationGetDayDetailsResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Works like the benefits fetch, scoped to a single season id.
     */
    suspend fun getGamificationSeasonDaysDetailsData(seasonId: Int){
        _gamificationGetSeasonDaysDetailsResponse.emit(Resource.Loading())

        try {
            val res = RetrofitClient.getApiWithToken(prefs).getGamificationSeasonDaysDetailsRequest(seasonId)
            val resBody = res.body()
            if (res.isSuccessful && resBody?.success == true && resBody.data != null) {
                _gamificationGetSeasonDaysDetailsResponse.emit(Resource.Success(resBody.data!!, resBody.message.toString()))
            } else {
                _gamificationGetSeasonDaysDetailsResponse.emit(Resource.Error(res.code(), resBody?.message ?: res.message() ?: "something went wrong"))
            }

        } catch (e: Exception) {
            _gamificationGetSeasonDaysDetailsResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }
    /**
     * Takes no parameters and reports its result through the green-days flow, using the same
     * Loading, Success and Error sequence as the other fetches.
     */
    suspend fun getGamificationGreenDaysData(){
        _gamificationGetGreenDaysResponse.emit(Resource.Loading())

        try {
            val res = RetrofitClient.getApiWithToken(prefs).getGamificationGreenDaysRequest()
            val resBody = res.body()
            if (res.isSuccessful && resBody?.success == true && resBody.data != null) {
                _gamificationGetGreenDaysResponse.emit(Resource.Success(resBody.data!!, resBody.message.toString()))
            } else {
                _gamificationGetGreenDaysResponse.emit(Resource.Error(res.code(), resBody?.message ?: res.message() ?: "something went wrong"))
            }

        } catch (e: Exception) {
            _gamificationGetGreenDaysResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }


}
