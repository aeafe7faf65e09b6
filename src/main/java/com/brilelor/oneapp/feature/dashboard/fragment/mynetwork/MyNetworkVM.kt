/*
 * Connects a screen to MyNetworkRepo for loading user posts, liking, downloading, sharing and
 * uploading them. Each action method starts a coroutine in viewModelScope on Dispatchers.IO and
 * returns at once. Results come back only through the read-only StateFlow properties, which read
 * the repository's flows on every access.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork

import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.PostDetailsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.UserPostRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class MyNetworkVM @Inject constructor(private val repo: MyNetworkRepo) : BaseViewModel() {

    /**
     * A custom getter with no backing field, so observers collect the repository's own flow; the
     * nullable type allows a null value.
     */
    val userPostList: StateFlow<Resource<List<PostDetailsResponse>>?>
        get() = repo.postList

    val likeDislikeUserPostResponse: StateFlow<Resource<JSONObject>?>
        get() = repo.likeDislikeResponse

    val downloadUserPostResponse: StateFlow<Resource<JSONObject>?>
        get() = repo.downloadPostResponse

    val shareUserPostResponse: StateFlow<Resource<JSONObject>?>
        get() = repo.shareUserPostResponse

    val userPostResponse: StateFlow<Resource<String>?>
        get() = repo.postResponse

    fun getUserPostDetails() {
        // viewModelScope cancels this call when the view model is cleared, and Dispatchers.IO
        // keeps the suspending repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserPostList()
        }
    }

    fun likeDislikeUserPost(post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.likeDislikeUserPostDetails(post_id)
        }
    }

    fun downloadUserPost(post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.downloadUserPostDetails(post_id)
        }
    }

    fun shareUserPost(post_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.shareUserPostDetails(post_id)
        }
    }

    fun uploadUserPostData(postReq: UserPostRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateUserPost(postReq)
        }
    }

    /**
     * The single file part and the map of named text parts go to the repository unchanged.
     */
    fun uploadUserPostImageAndVideo(
        postImage: MultipartBody.Part,
        postMsg: HashMap<String, RequestBody>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateUserPostImageAndVideo(postImage, postMsg)
        }
    }

}
