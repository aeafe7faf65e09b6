/*
 * Holds one category image: image and thumbnail URLs, description, share text, and share and
 * watermark flags.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class CategoryImageListResponse(
    val _id: String,
    val category_title: String,
    val createdAt: String,
    val description: String,
    val id: String,
    val image_url: String,
    val is_share: Boolean,
    val is_watermark: Boolean,
    val share_desc: String,
    val thumbnail: String
)
