/*
 * Pairs a video_id string with an integer duration as one value.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails.model

data class WatchDuration(
    val video_id: String,
    val duration: Int
)
