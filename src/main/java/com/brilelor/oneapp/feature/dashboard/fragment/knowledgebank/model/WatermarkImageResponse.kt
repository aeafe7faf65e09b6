/*
 * Wraps the single non-null image_url string of a watermark image.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model

data class WatermarkImageResponse(
    val image_url: String
)
