/*
 * Groups string fields with nested Description, Duration, Instruction and Name objects; three of
 * those pick English or Hindi text by a language code.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz

data class CompletedQuizDataResponse(
    val _id: String,
    val createdAt: String,
    val currectStatus: String,
    val description: Description,
    val duration: Duration,
    val endDate: String,
    val instruction: Instruction,
    val name: Name,
    val quiz_type: String,
    val startDate: String,
    val updatedAt: String
)
