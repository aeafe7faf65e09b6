/*
 * Groups one skill's name and id with its list of videos.
 */
package com.brilelor.oneapp.feature.selflearning.data

import java.util.ArrayList

class SkillVideos {
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skillName : SkillName
    var skillId : String = ""
    var videos = ArrayList<SkillVideo>()
}
