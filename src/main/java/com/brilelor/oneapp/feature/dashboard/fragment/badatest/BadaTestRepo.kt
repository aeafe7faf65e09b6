/*
 * Fetches quiz data from a remote API through a client that carries a token, and publishes each
 * result as a Resource for observers to watch. Each request method is paired with one private
 * mutable holder and a read-only public view of it. A request first publishes Loading, then calls
 * the API. It publishes Success only when the HTTP call succeeded, the body's success flag is true
 * and its data is non-null; otherwise it publishes Error with the response code, and any exception
 * becomes Error with code 0. Each holder keeps only its latest value, so observers see the outcome
 * of the most recent request.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest

import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BTResultResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BadaTestStats
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.badatestvideo.VideoResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz.OngoingQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuizAnswersRequest
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.testInstruction.TestInstructionResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * Gets SecurePrefs by injection and passes it to RetrofitClient.getApiWithToken on every call, so
 * a new API handle is requested per call. Apart from the response holders, the class keeps no
 * state.
 */
class BadaTestRepo @Inject constructor(
    private val prefs: SecurePrefs,
) {

    /**
     * Starts at null, which means no upcoming-quiz request has been made yet, so observers must
     * handle null separately from Loading.
     */
    private val _upcomingQuizResponse =
        MutableStateFlow<Resource<List<UpcomingQuizDataResposne>>?>(null)
    val upcomingQuizResponse: StateFlow<Resource<List<UpcomingQuizDataResposne>>?>
        get() = _upcomingQuizResponse

    /**
     * Passes lang straight to the endpoint. The caller must run this in a coroutine, because emit
     * and the Retrofit call both suspend.
     */
    suspend fun upcomingQuizRequest(lang: String) {
        // Publishes Loading before the network call, so an observer can show progress for the
        // whole time the request runs.
        _upcomingQuizResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).upcomingQuizDataRequest(lang)
            // The data != null check in this condition is what keeps the data!! below from
            // throwing. A reply with success true but no data falls through to the Error branch.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _upcomingQuizResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                // The error text is chosen in this order: the server's body message, then the HTTP
                // status message, then the fixed text. For example, a 500 reply with a body
                // message of "Server busy" gives Error(500, "Server busy").
                _upcomingQuizResponse.emit(
                    Resource.Error(response.code(), response.body()?.message ?: response.message() ?: "something went wrong")
                )
            }
        } catch (exp: Exception) {
            // Code 0 marks a failure that produced no HTTP response, such as a network or parsing
            // exception. This lets observers tell it apart from a real status code.
            _upcomingQuizResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * Kept separate from the upcoming-quiz holder, so the full list and the shorter list can load
     * and fail independently.
     */
    private val _upcomingAllQuizResponse =
        MutableStateFlow<Resource<List<UpcomingQuizDataResposne>>?>(null)
    val upcomingAllQuizResponse: StateFlow<Resource<List<UpcomingQuizDataResposne>>?>
        get() = _upcomingAllQuizResponse

    /**
     * Works the same way as upcomingQuizRequest but calls the all-upcoming endpoint and writes
     * only to its own holder.
     */
    suspend fun upcomingAllQuizRequest(lang: String) {
        _upcomingAllQuizResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).allUpcomingQuizDataRequest(lang)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _upcomingAllQuizResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _upcomingAllQuizResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _upcomingAllQuizResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * Holds the latest result of ongoingQuizRequest, with null until the first call.
     */
    private val _ongoingQuizResponse =
        MutableStateFlow<Resource<List<OngoingQuizDataResponse>>?>(null)
    val ongoingQuizResponse: StateFlow<Resource<List<OngoingQuizDataResponse>>?>
        get() = _ongoingQuizResponse

    /**
     * Loads ongoing quizzes for the given language and reports the outcome through
     * ongoingQuizResponse, using the same success rule and error fallbacks as the other list
     * requests.
     */
    suspend fun ongoingQuizRequest(lang: String) {
        _ongoingQuizResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).ongoingQuizDataRequest(lang)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _ongoingQuizResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _ongoingQuizResponse.emit(
                    Resource.Error(
                        response.code(), response.body()?.message
                            ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _ongoingQuizResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }

    /**
     * Unlike the quiz list holders, this holds a single UpcomingQuizDataResposne, not a list.
     */
    private val _skillQuizResponse =
        MutableStateFlow<Resource<UpcomingQuizDataResposne>?>(null)
    val skillQuizResponse: StateFlow<Resource<UpcomingQuizDataResposne>?>
        get() = _skillQuizResponse

    /**
     * Requests one assessment item for lang. On success the single data object is wrapped as it
     * is, with no check beyond the shared non-null condition.
     */
    suspend fun getFillAssesment(lang: String) {
        _skillQuizResponse.emit(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getFillAssesment(lang)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _skillQuizResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _skillQuizResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _skillQuizResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }

    /**
     * Holds the latest result of completedQuizRequest, with null until the first call.
     */
    private val _completedQuizResponse =
        MutableStateFlow<Resource<List<CompletedQuizDataResponse>>?>(null)
    val completedQuizResponse: StateFlow<Resource<List<CompletedQuizDataResponse>>?>
        get() = _completedQuizResponse

    /**
     * Loads completed quizzes for lang. The error path keeps the same three-step fallback for the
     * message text.
     */
    suspend fun completedQuizRequest(lang: String) {
        _completedQuizResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).completedQuizDataRequest(lang)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _completedQuizResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _completedQuizResponse.emit(
                    Resource.Error(
                        response.code(), response.body()?.message
                            ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _completedQuizResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * Holds the statistics result. Its type is a single BadaTestStats, not a list.
     */
    private val _badaTestStatsResponse =
        MutableStateFlow<Resource<BadaTestStats>?>(null)
    val badaTestStatsResponse: StateFlow<Resource<BadaTestStats>?>
        get() = _badaTestStatsResponse

    /**
     * Takes no language argument, so the stats request goes to the endpoint with no parameters.
     */
    suspend fun badaTestStatsRequest() {
        _badaTestStatsResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getBadaTestStats()
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _badaTestStatsResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _badaTestStatsResponse.emit(
                    Resource.Error(
                        response.code(), response.body()?.message
                            ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _badaTestStatsResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * This holder is LiveData, not a StateFlow, so it is updated with postValue, which can be
     * called from any thread. LiveData posts made before the main thread runs can merge, so an
     * observer may see Success or Error without ever seeing Loading.
     */
    private val _quizVideoResponse =
        MutableLiveData<Resource<VideoResponse>?>(null)
    /**
     * Exposes the MutableLiveData object itself, typed as mutable, rather than a read-only view.
     */
    val quizVideoResponse: MutableLiveData<Resource<VideoResponse>?>
        get() = _quizVideoResponse

    /**
     * Loads videos by videoId. On top of the shared success rule, it also requires at least one
     * video before it reports Success.
     */
    suspend fun quizVideoData(videoId: String) {
        _quizVideoResponse.postValue(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getQuizVideos(videoId)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // A valid response without any videos is still reported as an error
                if ((response.body()!!.data?.videos?.size ?: 0) > 0) {
                    _quizVideoResponse.postValue(
                        Resource.Success(
                            response.body()?.data!! ,response.body()?.message.toString()
                        )
                    )
                } else {
                    // The HTTP code is kept even though the call succeeded. For example, a 200
                    // reply whose videos list is empty or null gives size 0 through the elvis,
                    // then Error(200, "No Video Data Found").
                    _quizVideoResponse.postValue(
                        Resource.Error(
                            response.code(), "No Video Data Found"
                        )
                    )
                }
            } else {
                _quizVideoResponse.postValue(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _quizVideoResponse.postValue(Resource.Error(0, Utils.handelException(exp)))
        }
    }

    /**
     * Holds the question list for a quiz, with null until the first call.
     */
    private val _quizQuestionResponse =
        MutableStateFlow<Resource<List<QuestionsResponse>>?>(null)
    val quizQuestionResponse: StateFlow<Resource<List<QuestionsResponse>>?>
        get() = _quizQuestionResponse

    /**
     * Sends both lang and ongoingID, so the questions returned are for the quiz that ongoingID
     * names.
     */
    suspend fun getQuizQuestionData(lang: String,ongoingID: String) {
        _quizQuestionResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getQuizQuestionData(lang, ongoingID)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _quizQuestionResponse.emit(
                    Resource.Success(response.body()?.data!! ,response.body()?.message.toString())
                )
            } else {
                // Unlike the earlier requests, this error path skips response.message() and goes
                // straight from the body message to the fixed text.
                _quizQuestionResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _quizQuestionResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * Holds the result for one quiz, as a single BTResultResponse.
     */
    private val _quizzResultResponse =
        MutableStateFlow<Resource<BTResultResponse>?>(null)
    val quizzResultResponse: StateFlow<Resource<BTResultResponse>?>
        get() = _quizzResultResponse

    /**
     * Fetches the result of the quiz that ongoingID names, in lang. Its error text uses the same
     * two-step fallback as getQuizQuestionData.
     */
    suspend fun getBadaTestQuzzResult(lang: String,ongoingID: String) {
        _quizzResultResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getBadaTestQuzzResult(lang, ongoingID)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _quizzResultResponse.emit(
                    Resource.Success(
                        response.body()?.data!! ,response.body()?.message.toString()
                    )
                )
            } else {
                _quizzResultResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _quizzResultResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * Holds the instruction list shown for a test, with null until the first call.
     */
    private val _testInstructionResponse =
        MutableStateFlow<Resource<List<TestInstructionResponse>>?>(null)
    val testInstructionResponse: StateFlow<Resource<List<TestInstructionResponse>>?>
        get() = _testInstructionResponse

    /**
     * Loads test instructions for lang. On success the list is published as it is, so an empty
     * list still counts as Success.
     */
    suspend fun getBadaTestInstruction(lang: String) {
        _testInstructionResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getBadaTestInstruction(lang)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _testInstructionResponse.emit(
                    Resource.Success(response.body()?.data!! ,response.body()?.message.toString())
                )
            } else {
                _testInstructionResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _testInstructionResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }


    /**
     * The submission reply's data is kept as a raw JSONObject, not a model type.
     */
    private val _badaTestQizzSubmitResponse =MutableStateFlow<Resource<JSONObject>?>(null)
    val badaTestQizzSubmitResponse: StateFlow<Resource<JSONObject>?> get() = _badaTestQizzSubmitResponse

    /**
     * Sends the answers in request for the quiz that ongoingID names. Success needs a non-null
     * data object in the reply as well as the success flag, so an acknowledgement with no data is
     * published as Error.
     */
    suspend fun sumbitBadaTestQuizz(lang: String, ongoingID: String, request: QuizAnswersRequest){
        _badaTestQizzSubmitResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).submitBadaTest(lang, ongoingID, request)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _badaTestQizzSubmitResponse.emit(
                    Resource.Success(response.body()?.data!! ,response.body()?.message.toString())
                )
            } else {
                // A submission the server rejects surfaces here with its HTTP code. An exception
                // while sending is caught below instead, and gives code 0.
                _badaTestQizzSubmitResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: "something went wrong"
                    )
                )
            }
        } catch (exp: Exception) {
            _badaTestQizzSubmitResponse.emit(Resource.Error(0, Utils.handelException(exp)))
        }
    }




}
