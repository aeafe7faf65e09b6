/*
 * Holds one category entry: its ids, title, icon and imagesmall strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class CategoryListResponse(
    val _id: String,
    val icon: String,
    val id: String,
    val imagesmall: String,
    val title: String
)
