/*
 * Value holder in which every field has a default (reconnectTime is 0, the rest are null), so no
 * arguments are required.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

data class LiveSessionJobsData(
    val jobId: String? = null,
    val playbackUrl: String? = null,
    val reconnectTime: Int = 0,
    val speaker: String? = null,
    val speakerImage: String? = null,
    val state: String? = null,
    val videoId: String? = null
)
