/*
 * Holds one file listed under a category: titles, description, creation time, file and thumbnail
 * URLs, share flag.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class CategoryFileListResponse(
    val _id: String,
    val category_title: String,
    val createdAt: String,
    val description: String,
    val file_url: String,
    val id: String,
    val is_share: Boolean,
    val thumbnail: String,
    val title: String
)
