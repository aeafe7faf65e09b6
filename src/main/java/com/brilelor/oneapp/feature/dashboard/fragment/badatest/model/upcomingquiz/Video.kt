/*
 * Describes one attached video with its title, author, banner, source, link and duration text.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz

data class Video(
    val author_name: String,
    val banner: String,
    val description: String,
    val duration: String,
    val source: String,
    val title: String,
    val url: String
)
