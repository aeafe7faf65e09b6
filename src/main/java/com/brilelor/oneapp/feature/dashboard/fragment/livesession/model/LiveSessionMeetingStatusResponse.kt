/*
 * No field has a default and every field is non-null, so all values must be supplied; restricted
 * is a mutable list whose elements may be null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

import java.util.ArrayList

data class LiveSessionMeetingStatusResponse(
    val campain_id: String,
    val date: String,
    val name: String,
    val restricted: ArrayList<String?>,
    val speaker: String,
    val speaker_image_url: String,
    val status: Int,
    val time: String,
    val type: String,
    val updatedAt: String,
    val enable_comments: String,
    val loc_comment_duratation : Int
)
