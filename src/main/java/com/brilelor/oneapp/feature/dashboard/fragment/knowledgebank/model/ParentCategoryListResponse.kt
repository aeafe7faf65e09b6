/*
 * Pairs a parent category's _id with its name; both are non-null strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class ParentCategoryListResponse(

    val _id: String,
    val name: String
)
