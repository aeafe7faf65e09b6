/*
 * Value holder for one video entry: display text, media links and an identifier, all kept as
 * strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.badatestvideo

data class Video(
    val author_name: String,
    val banner: String,
    val description: String,
    val duration: String,
    val source: String,
    val title: String,
    val url: String,
    val doc_id: String
)
