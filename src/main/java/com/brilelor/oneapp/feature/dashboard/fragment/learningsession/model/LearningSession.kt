/*
 * Holds one learning session, and its generated equals compares every field, which the adapter's
 * diff uses to decide whether a row's content changed.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model

data class LearningSession(
    val attended: Int,
    val batch_name: String,
    val end_datetime: String,
    val id: Int,
    val name: String,
    val speaker_designation: String,
    val speaker_name: String,
    val start_datetime: String,
    val status: String,
    val topic: String,
    val type: String,
    val zoom_id: String?,
    val zoom_link: String? = "",
    val zoom_password: String,
    val destination: String,
    val live_upcoming_status: String? = ""
)
