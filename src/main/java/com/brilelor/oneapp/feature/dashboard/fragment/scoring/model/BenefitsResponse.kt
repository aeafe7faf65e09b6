/*
 * Immutable record of one benefit with its id, status and editors.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.model

data class BenefitsResponse(
    val benefit: String,
    val created_by: String,
    val id: Int,
    val modified_by: String,
    val status: String
)
