/*
 * Describes one upcoming quiz: bilingual name, description and instructions, a duration, start and
 * end dates as strings, question entries and attached videos.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class UpcomingQuizDataResposne(
    val _id: String,
    val createdAt: String,
    val description: Description,
    val duration: Duration,
    val endDate: String,
    val instruction: Instruction,
    val name: Name,
    val order: Int,
    val published: Boolean,
    val questions: List<String>,
    val startDate: String,
    val type: String,
    val updatedAt: String,
    val videos: List<Video>,
    val currectStatus: String
)
