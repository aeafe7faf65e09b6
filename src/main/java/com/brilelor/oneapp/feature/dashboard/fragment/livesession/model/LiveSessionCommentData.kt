/*
 * Every field has a default, so an instance can be built with no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

data class LiveSessionCommentData(
    val commentId:String ?= null,
    val message:String?= null,
    val name:String? = null,
    val timeStamp:Long=0L,
    val userId:String? = null
)
