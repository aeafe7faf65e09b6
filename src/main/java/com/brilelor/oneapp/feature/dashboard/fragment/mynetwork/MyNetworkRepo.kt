/*
 * Wraps authenticated server calls for user posts (listing, like/dislike, text update, media
 * update, download, share) and publishes each call's outcome through a state flow that callers
 * observe. Each call first emits Loading, then Success when the HTTP status is successful and the
 * body reports success with a non-null payload, otherwise Error with the HTTP code and the best
 * message available. Any thrown exception becomes Error with code 0. Both update methods write to
 * the same flow, so a collector cannot tell which update produced a result. Every flow holds null
 * until its first call.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.PostDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.UserPostRequest

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class MyNetworkRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Null means the list has never been requested; observers read it through the read-only
     * postList view.
     */
    private val _postList = MutableStateFlow<Resource<List<PostDetailsResponse>>?>(null)
    val postList: StateFlow<Resource<List<PostDetailsResponse>>?> = _postList

    private val _likeDislikeResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val likeDislikeResponse: StateFlow<Resource<JSONObject>?> = _likeDislikeResponse

    private val _downloadPostResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val downloadPostResponse: StateFlow<Resource<JSONObject>?> = _downloadPostResponse

    private val _shareUserPostResponse = MutableStateFlow<Resource<JSONObject>?>(null)
    val shareUserPostResponse: StateFlow<Resource<JSONObject>?> = _shareUserPostResponse

    /**
     * Shared by updateUserPost and updateUserPostImageAndVideo, so the later of two overlapping
     * updates overwrites the earlier one's state. The payload is the server's message text.
     */
    private val _postResponse = MutableStateFlow<Resource<String>?>(null)
    val postResponse: StateFlow<Resource<String>?> = _postResponse

    /**
     * Loading is emitted before the request so observers can show progress. Because a StateFlow
     * keeps its latest value, a collector that subscribes later still receives the current
     * Loading, Success or Error.
     */
    suspend fun getUserPostList() {
        _postList.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getUserPostListDetails()
            // All three checks must pass. For example, HTTP 200 with success=false goes to the
            // error branch and carries code 200 with the body's message.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                // The !! depends on the data null check in the condition above. A null message
                // becomes the literal text "null" through toString().
                _postList.emit(Resource.Success(response.body()?.data!!, response.body()?.message.toString()))
            } else {
                // The message falls back from the body's message to the HTTP status message, and
                // only then to the fixed text.
                _postList.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            // Code 0 marks a failure with no usable HTTP response, such as a connection or parsing
            // error. The text comes from Utils.handelException.
            _postList.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * The id is passed to the API unchanged. The parsed JSON payload is published as-is.
     */
    suspend fun likeDislikeUserPostDetails(post_id: String) {
        _likeDislikeResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).likeDislikeUserPost(post_id)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _likeDislikeResponse.emit(Resource.Success(response.body()?.data!!, response.body()?.message.toString()))
            } else {
                _likeDislikeResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _likeDislikeResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    suspend fun updateUserPost(postReq: UserPostRequest) {
        _postResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).updatePostDetails(postReq)
            // Unlike the data-returning calls, success here requires a non-null message instead of
            // data, because the message itself is the result.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.message != null) {
                // The message fills both the payload and the message slot of Success.
                _postResponse.emit(Resource.Success(response.body()?.message.toString(), response.body()?.message.toString()))
            } else {
                _postResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _postResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Sends one multipart file part together with named text parts. The outcome is reported on the
     * same flow and with the same rules as updateUserPost.
     */
    suspend fun updateUserPostImageAndVideo(requestFile: MultipartBody.Part, params: HashMap<String, RequestBody>) {
        _postResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).updateUserPostImage(requestFile, params)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.message != null) {
                _postResponse.emit(Resource.Success(response.body()?.message.toString(), response.body()?.message.toString()))
            } else {
                _postResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _postResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Publishes the server's JSON payload for the given post on downloadPostResponse. Failures are
     * reported the same way as in the other calls.
     */
    suspend fun downloadUserPostDetails(postId: String) {
        _downloadPostResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).downloadUserPost(postId)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _downloadPostResponse.emit(Resource.Success(response.body()?.data!!, response.body()?.message.toString()))
            } else {
                _downloadPostResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _downloadPostResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

    /**
     * Mirrors downloadUserPostDetails but calls the share endpoint and reports on
     * shareUserPostResponse.
     */
    suspend fun shareUserPostDetails(postId: String) {
        _shareUserPostResponse.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).shareUserPost(postId)
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                _shareUserPostResponse.emit(Resource.Success(response.body()?.data!!, response.body()?.message.toString()))
            } else {
                _shareUserPostResponse.emit(
                    Resource.Error(
                        response.code(),
                        response.body()?.message ?: response.message() ?: "something went wrong"
                    )
                )
            }
        } catch (e: Exception) {
            _shareUserPostResponse.emit(Resource.Error(0, Utils.handelException(e)))
        }
    }

}
