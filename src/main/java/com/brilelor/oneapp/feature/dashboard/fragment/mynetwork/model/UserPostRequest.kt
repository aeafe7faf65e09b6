package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model

/**
 * Body of a text-only post (POST posts).
 */
data class UserPostRequest(
    val text: String
)
