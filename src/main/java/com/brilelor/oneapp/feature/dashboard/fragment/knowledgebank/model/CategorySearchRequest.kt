/*
 * Wraps the text of a category search in a single-field request.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class CategorySearchRequest(
    val searchQuery: String
)
