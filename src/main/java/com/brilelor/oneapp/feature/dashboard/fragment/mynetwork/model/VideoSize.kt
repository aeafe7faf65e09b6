/*
 * Pairs a mutable large-size flag with a mutable Long size that defaults to zero.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model

data class VideoSize(
    var isVideoSizeLarge: Boolean,
    var videoSize: Long = 0
)
