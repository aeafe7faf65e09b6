package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model

/**
 * The short link that monetizeyoutube/short-url made for a video.
 */
data class ShortURLResponse(
    val url: String
)
