/*
 * Loads game questions for a category and posts answer and game payloads to a token-authenticated
 * API, publishing each call's progress on its own StateFlow. Each suspend method emits Loading,
 * makes one request, then emits Success or Error. A thrown exception becomes an Error with code 0
 * and the text from Utils.handelException. The flows start in Loading and hold only the latest
 * value, so a late collector sees the last outcome. Overlapping calls to one method write to the
 * same flow, and whichever emits last wins.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.repo

import com.brilelor.oneapp.common.APIResponse
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.Response

/**
 * Every request hands prefs to RetrofitClient.getApiWithToken, so no client or token is kept in
 * this class.
 */
class GameRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Mutable backing flows stay private; callers read them through the StateFlow views declared
     * below, so only this class can emit.
     */
    private val _questionFlow: MutableStateFlow<Resource<GameQuestionList>> =
        MutableStateFlow(Resource.Loading())
    private val _mtfAnswerFlow: MutableStateFlow<Resource<String>> =
        MutableStateFlow(Resource.Loading())
    private val _flipAnswerFlow: MutableStateFlow<Resource<String>> =
        MutableStateFlow(Resource.Loading())
    /**
     * Carries the outcome of sendGameData.
     */
    private val _sendGameLivedata: MutableStateFlow<Resource<String>> =
        MutableStateFlow(Resource.Loading())

    val questionFlow: StateFlow<Resource<GameQuestionList>> = _questionFlow
    val mtfAnswerFlow: StateFlow<Resource<String>> = _mtfAnswerFlow
    val flipAnswerFlow: StateFlow<Resource<String>> = _flipAnswerFlow

    val sendGameLivedata: StateFlow<Resource<String>> = _sendGameLivedata

    suspend fun getGameActivity(categoryID: String) {

        // Emitting Loading first replaces any Success or Error left by an earlier call, so
        // observers can tell that a new request is running.
        _questionFlow.emit(Resource.Loading())
        try {
            val response: Response<APIResponse<GameQuestionList>> =
                RetrofitClient.getApiWithToken(
                    prefs,
                ).getNHITGame(categoryID)
            // Success needs all three checks: a 2xx status, a success flag of true and non-null
            // data. For example, HTTP 200 with success=false becomes Error(200, body message).
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // The data was checked for null just above, so the !! does not throw here.
                _questionFlow.emit(Resource.Success(response.body()?.data!!))
            } else {
                // Retrofit leaves body() null for non-2xx responses, so the message then falls
                // back to the fixed text.
                _questionFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Code 0 marks a failure with no HTTP status, such as a network or parsing exception.
            _questionFlow.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }


    suspend fun sendMTFAnswer(answer: GameAnswersList) {
        _mtfAnswerFlow.emit(Resource.Loading())
        try {
            val response: Response<APIResponse<List<String>>> =
                RetrofitClient.getApiWithToken(
                    prefs
                ).sendMTFAnswerData(answer)
            // The data list must be non-null for success, but only the body's message is
            // published.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // An absent message becomes an empty string, so Success always holds a non-null
                // String.
                _mtfAnswerFlow.emit(Resource.Success(response.body()?.message ?: ""))
            } else {
                _mtfAnswerFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _mtfAnswerFlow.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }

    suspend fun sendFlipAnswer(answer: GameAnswersList) {
        _flipAnswerFlow.emit(Resource.Loading())
        try {
            val response: Response<APIResponse<List<String>>> =
                RetrofitClient.getApiWithToken(
                    prefs
                ).sendFlipAnswerData(answer)
            // Same three checks as the other senders, and a missing data list counts as Error even
            // on HTTP 200.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _flipAnswerFlow.emit(Resource.Success(response.body()?.message ?: ""))
            } else {
                _flipAnswerFlow.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _flipAnswerFlow.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }

    suspend fun sendGameData(gameResponse: GameAnswersList) {
        _sendGameLivedata.emit(Resource.Loading())
        try {
            val response: Response<APIResponse<List<String>>> =
                RetrofitClient.getApiWithToken(
                    prefs
                ).sendGameData(gameResponse)
            // Only the message reaches observers of sendGameLivedata; the returned list is
            // dropped.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _sendGameLivedata.emit(Resource.Success(response.body()?.message ?: ""))
            } else {
                _sendGameLivedata.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception here becomes Error(0, …), so failures never propagate past this
            // method; the caller learns of them only through the flow.
            _sendGameLivedata.emit(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }

    }

}
