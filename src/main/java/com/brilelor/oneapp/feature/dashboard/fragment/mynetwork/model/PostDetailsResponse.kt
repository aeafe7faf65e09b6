/*
 * Holds one post's fields as an immutable data class, with every field a non-null String.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model

data class PostDetailsResponse(
    val commentsCount: String,
    val createdAt: String,
    val downloadsCount: String,
    val image: String,
    val likeCount: String,
    val pinToTop: String,
    val postId: String,
    val shareCount: String,
    val status: String,
    val text: String,
    val updatedAt: String,
    val userId: String,
    val userImage: String,
    val userName: String,
    val video: String,
    val viewsCount: String
)
