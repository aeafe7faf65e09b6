/*
 * Request body naming the topic whose video details are fetched.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails

data class VideoDetailsRequest(
    val topicId: String = ""
)
