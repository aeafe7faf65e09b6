/*
 * One ongoing quiz with bilingual name and description, duration, status, type, date strings and
 * question strings; instructions are nullable, so callers must check before reading them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz

data class OngoingQuizDataResponse(
    val _id: String,
    val createdAt: String,
    val currectStatus: String,
    val description: Description,
    val duration: Duration,
    val endDate: String,
    val instruction: Instruction?,
    val name: Name,
    val questions: List<String>,
    val quiz_type: String,
    val startDate: String,
    val updatedAt: String
)
