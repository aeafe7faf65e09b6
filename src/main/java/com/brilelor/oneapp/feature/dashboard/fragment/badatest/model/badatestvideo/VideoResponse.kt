/*
 * Pairs a list of Video entries with string id, type and timestamp fields, and has no logic of its
 * own.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.badatestvideo

data class VideoResponse(
    val _id: String,
    val createdAt: String,
    val type: String,
    val updatedAt: String,
    val videos: List<Video>
)
