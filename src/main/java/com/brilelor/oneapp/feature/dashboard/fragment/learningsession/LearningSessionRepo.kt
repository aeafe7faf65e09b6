/*
 * Fetches learning session lists and logs attendance through the token-authenticated API. Each
 * outcome is published as a Resource in a StateFlow that holds null until its first call.
 * getLearningSessions emits Loading before the request and then Success or Error, while
 * logAttendance emits only Success or Error. Observers read the public read-only flows, and only
 * these two suspend functions write to them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model.LearningSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LearningSessionRepo @Inject constructor(private val prefs: SecurePrefs) {
    /**
     * Null here means no fetch has started yet, which is different from Loading.
     */
    private val _learningSessions: MutableStateFlow<Resource<List<LearningSession>>?> = MutableStateFlow(null)
    val learningSessions: StateFlow<Resource<List<LearningSession>>?> = _learningSessions

    private val _nhitAttendance = MutableStateFlow<Resource<String>?>(null)
    val nhitAttendance: StateFlow<Resource<String>?> = _nhitAttendance


    /**
     * Type 0 requests live and upcoming sessions, and any other value requests past sessions.
     */
    suspend fun getLearningSessions(type: Int) {
        _learningSessions.emit(Resource.Loading())
        try {
            val response = if (type == 0) {
                RetrofitClient.getApiWithToken(prefs).getLiveUpcoming()
            } else {
                RetrofitClient.getApiWithToken(prefs).getPastSessionList()
            }
            val data = response.body()

            // Success needs all three checks to pass. For example, an HTTP 200 whose body has
            // success=false still becomes an Error with code 200 and the server's message.
            if (response.isSuccessful && data?.success == true && data.data != null) {
                _learningSessions.emit(Resource.Success(data.data!!))
            } else {
                // The error text comes from the body's message first, then the HTTP status
                // message, then fixed fallback text.
                _learningSessions.emit(
                    Resource.Error(
                        response.code(),
                        data?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled fetch, such as a poll loop stopped by the view model,
            // end quietly instead of being published as an Error.
            throw e
        } catch (e: Exception) {
            // Code 0 marks a failure that produced no HTTP response, such as a network or parsing
            // exception.
            _learningSessions.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }


    /**
     * Nothing is emitted before the request, so observers of the attendance flow see no Loading
     * state.
     */
    suspend fun logAttendance(sessionId: String, type: String) {
        try {
            val response = RetrofitClient.getApiWithToken(prefs).logNhitAttendance(sessionId, type)
            val data = response.body()
            if (response.isSuccessful && data?.success == true && data.data != null) {
                _nhitAttendance.emit(Resource.Success(data.data!!))
            } else {
                _nhitAttendance.emit(
                    Resource.Error(
                        response.code(),
                        data?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _nhitAttendance.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

}
