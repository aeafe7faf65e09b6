/*
 * Wraps an optional QosVideo, which is null when none is given.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails.model

data class VideoDetailsModel(
     val qos_video: QosVideo?=null
)
