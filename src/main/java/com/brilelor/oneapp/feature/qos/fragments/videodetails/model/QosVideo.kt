/*
 * Carries one video's string fields; url defaults to empty, watch_duration to null.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails.model

data class QosVideo(
    val description: String,
    val thumbnail: String,
    val title: String,
    val tootltip_text: String,
    val type: String,
    val url: String? = "",
    val watch_duration: Int? = null
)
