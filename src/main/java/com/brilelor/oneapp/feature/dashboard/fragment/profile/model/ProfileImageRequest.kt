/*
 * Describes a profile image by its name, type and uri, all as plain strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.model

data class ProfileImageRequest(
    val name: String,
    val type: String,
    val uri: String
)
