/*
 * Holds one video entry's id, titles, links and thumbnail; only short_url is var, so it alone can
 * be reassigned.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model

data class YoutubeURLResponse (
    val id: Int,
    var short_url: String,
    val thumbnail_image: String,
    val video_description: String,
    val video_title: String,
    val youtube_id: String,
    val youtube_url: String
)
