/*
 * Holds one video entry of a category list: sixteen properties, mostly strings, plus download and
 * share flags.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

/**
 * Only video_upload may be null; leaving it out of a constructor call gives an empty string, not
 * null.
 */
data class CategoryVideoIListResponse(

    val _id: String,
    val author_name: String,
    val category_title: String,
    val createdAt: String,
    val description: String,
    val doc_id: String,
    val duration: String,
    val id: String,
    val is_downloadable: Boolean,
    val is_share: Boolean,
    val share_desc: String,
    val thumbnail: String,
    val title: String,
    val video_source: String,
    val video_url: String,
    val video_upload: String? = ""
)
