/*
 * Holds one banner entry: call-to-action path, id, image path and position.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model

data class BannerListResponse(
    val cta_path: String,
    val id: Int,
    val image_path: String,
    val position: Int
)
