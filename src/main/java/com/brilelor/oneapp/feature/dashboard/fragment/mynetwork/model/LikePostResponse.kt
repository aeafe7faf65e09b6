/*
 * Wraps one integer likeCount in an immutable data class value.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model

data class LikePostResponse(
    val likeCount: Int
)
