/*
 * Fetches live-session data through an authenticated API and publishes each result as a Resource
 * in a StateFlow that callers observe. Each public suspend method owns exactly one private
 * MutableStateFlow. It first emits Loading, then awaits one request through a token-bearing client
 * built from the secure preferences, then emits Success or Error into that same flow. Every flow
 * starts at null, meaning no request has been made yet. The methods return nothing, so callers
 * launch them from a coroutine and read the outcome only from the matching read-only flow.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import android.util.Log

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionAttendanceRequest
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionMeetingStatusResponse
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

/**
 * The injected preferences are passed to RetrofitClient.getApiWithToken on every request instead
 * of a client being kept in a field.
 */
class LiveSessionRepo @Inject constructor(private val prefs: SecurePrefs) {
    /**
     * Null means this request has never been made; after the first call the value moves to Loading
     * and then to Success or Error, and it stays there until the next call.
     */
    private val _meetingStatusResponse = MutableStateFlow<Resource<LiveSessionMeetingStatusResponse>?>(null)
    /**
     * Read-only view for observers; as a StateFlow it hands the latest value to each new collector
     * and skips an emit equal to the current value.
     */
    val meetingStatusResponse: StateFlow<Resource<LiveSessionMeetingStatusResponse>?> = _meetingStatusResponse
    /**
     * The attendance result is kept as a raw JSONObject rather than a typed model.
     */
    private val _attendanceResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val attendanceResponse: StateFlow<Resource<JSONObject>?> = _attendanceResponse
    private val _bannerResponse = MutableStateFlow<Resource<List<LIveSessionBannerResponse>>?>(null)
    val bannerResponse: StateFlow<Resource<List<LIveSessionBannerResponse>>?> = _bannerResponse
    /**
     * Same type as the banner flow but fed only by getSessionBannerEx, so two banner results can
     * be held side by side without one overwriting the other.
     */
    private val _bannerExResponse = MutableStateFlow<Resource<List<LIveSessionBannerResponse>>?>(null)
    val bannerExResponse: StateFlow<Resource<List<LIveSessionBannerResponse>>?> = _bannerExResponse

    // Profanity Response
    private val _profanityResponse = MutableStateFlow<Resource<List<String>>?>(null)
    val profanityResponse: StateFlow<Resource<List<String>>?> = _profanityResponse



    /**
     * Success needs three things: an HTTP 2xx status, a body success flag exactly true, and
     * non-null data. A 200 whose body says success false or omits data becomes an Error carrying
     * the HTTP code.
     */
    suspend fun getSessionMeetingStatus() {
        // Loading is emitted before the request so observers can react at once; it replaces
        // whatever result was held before.
        _meetingStatusResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient
                .getApiWithToken(prefs)
                .getLiveSessionMeetingStatusRequest()
            // Comparing with == true makes a null body or a null flag count as failure.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // Calling toString on a null message yields the text "null" rather than an empty
                // string.
                _meetingStatusResponse.emit(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message.toString()
                    )
                )
            } else {
                // The error message falls back from the body's message to the HTTP status message,
                // then to a fixed text; for example, a 500 with no body gives code 500 and the
                // status-line message.
                _meetingStatusResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Any thrown exception, such as no network or an unparseable body, becomes an Error
            // with code 0, which no real HTTP reply uses; the message text comes from
            // Utils.handelException.
            _meetingStatusResponse.emit(
                Resource.Error(
                    message = com.brilelor.oneapp.common.Utils.handelException(e),
                    code = 0
                )
            )
        }
    }

    /**
     * Follows the same success rules as getSessionMeetingStatus, but the outcome is built in
     * result and emitted once after the try block, so the flow goes from Loading to exactly one
     * final value.
     */
    suspend fun getSessionBanner(jsonObject: JsonObject) {
        // 1. Attempt to set the state to 'Loading'
        _bannerResponse.emit(Resource.Loading())

        // Holds the final result, emitted once after the request completes.
        var result: Resource<List<LIveSessionBannerResponse>> =
            Resource.Error(0, "something went wrong") // Default to Error

        try {
            val response = RetrofitClient
                .getApiWithToken(prefs)
                .liveSessionBannerRequest(jsonObject)

            // Check both HTTP status and body's success property
            if (response.isSuccessful && response.body()?.success == true) {
                // Null data under a success flag is still an Error, so Success always carries a
                // list; an empty list, however, counts as Success.
                val banners = response.body()?.data

                if (banners != null) {
                    // Success with non-null data
                    result = Resource.Success(
                        banners,
                        response.body()?.message.toString()
                    )
                } else {
                    // Success but data is null is treated as an error
                    result = Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                }
            } else {
                // Failure based on HTTP status or success flag = false
                result = Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            }
        } catch (e: Exception) {
            // Handle exceptions (e.g., network failure, JSON parse error)
            result = Resource.Error(
                message = com.brilelor.oneapp.common.Utils.handelException(e),
                code = 0
            )
        }

        // 2. Emit the final result (Success or Error)
        _bannerResponse.emit(result)
    }

    /**
     * Calls the same liveSessionBannerRequest endpoint as getSessionBanner with whatever JSON body
     * the caller supplies, differing only in writing to bannerExResponse.
     */
    suspend fun getSessionBannerEx(jsonObject: JsonObject) {
        // 1. Attempt to set the state to 'Loading'
        _bannerExResponse.emit(Resource.Loading())

        // Holds the final result, emitted once after the request completes.
        var result: Resource<List<LIveSessionBannerResponse>> =
            Resource.Error(0, "something went wrong") // Default to Error

        try {
            val response = RetrofitClient
                .getApiWithToken(prefs)
                .liveSessionBannerRequest(jsonObject)

            // Check both HTTP status and body's success property
            if (response.isSuccessful && response.body()?.success == true) {
                // The same null-data rule applies here as in getSessionBanner.
                val banners = response.body()?.data

                if (banners != null) {
                    // Success with non-null data
                    result = Resource.Success(
                        banners,
                        response.body()?.message.toString()
                    )
                } else {
                    // Success but data is null is treated as an error
                    result = Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                }
            } else {
                // Failure based on HTTP status or success flag = false
                result = Resource.Error(
                    response.code(),
                    response.body()?.message ?: response.message() ?: "something went wrong"
                )
            }
        } catch (e: Exception) {
            // Handle exceptions (e.g., network failure, JSON parse error)
            result = Resource.Error(
                message = com.brilelor.oneapp.common.Utils.handelException(e),
                code = 0
            )
        }

        // 2. Emit the final result (Success or Error)
        _bannerExResponse.emit(result)
    }
    /**
     * Fetches a list of strings and applies the same three-part success rule as the other methods.
     */
    suspend fun getProfanity() {
        _profanityResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient
                .getApiWithToken(prefs)
                .profanity_words()

            if (response.isSuccessful &&
                response.body()?.success == true &&
                response.body()?.data != null
            ) {
                _profanityResponse.emit(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message.toString()
                    )
                )
            } else {
                _profanityResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // The exception message is logged under the tag "erorr" before the Error is emitted; a
            // null e.message logs the text "null".
            Log.e("erorr",e.message.toString())
            _profanityResponse.emit(
                Resource.Error(
                    message = com.brilelor.oneapp.common.Utils.handelException(e),
                    code = 0
                )
            )
        }
    }

    /**
     * Uploads the attendance request body and publishes the server's JSON data, with the same
     * success rule and error fallbacks as the other methods.
     */
    suspend fun userLiveSessionAttendanceRequest(attendanceRequest: LiveSessionAttendanceRequest) {
        _attendanceResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient
                .getApiWithToken(prefs)
                .uploadLiveSessionAttendanceRequest(attendanceRequest)
            // A reply without a data field is reported as an Error carrying its HTTP code, even
            // when the status is 2xx and success is true.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _attendanceResponse.emit(
                    Resource.Success(
                        response.body()?.data!!,
                        response.body()?.message.toString()
                    )
                )
            } else {
                _attendanceResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions here likewise become code 0, so observers can tell a failed send apart
            // from a server rejection.
            _attendanceResponse.emit(
                Resource.Error(
                    message = com.brilelor.oneapp.common.Utils.handelException(e),
                    code = 0
                )
            )
        }
    }
}
