/*
 * A plain mutable record for one video; every property has a default, so it can be built with no
 * arguments and filled in field by field.
 */
package com.brilelor.oneapp.feature.selflearning.data

class SkillVideo {

    var is_synced: Int = 0
    var published: Boolean = false
    var topic_id: String = ""
    /**
     * Only title and author accept null; the other strings start empty instead.
     */
    var title: String? = ""
    var videoUrl: String = ""
    var image: String = ""
    var description: String = ""
    var author: String? = ""
    var category: String = ""
    var shareShortUrl: String = ""
    /**
     * Durations are stored as text, and each camel-case and snake-case pair is two separate fields
     * that are set independently.
     */
    var durationinmin: String = ""
    var durationinsec: String = ""
    var created_at: String = ""
    var url: String = ""
    var duration: String = ""
    var duration_in_min: String = ""
    var duration_in_sec: String = ""
    var long_url: String = ""
    var short_url: String = ""
    var share_short_url: String = ""
    var qcard: String = ""
    var total_views: String = ""
    var categoryId: String = ""
    var authorId: String = ""
    var shareLongUrl: String = ""
    var quizeId: String = ""
}
