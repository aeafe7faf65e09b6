/*
 * All fields are optional: the strings default to null and session_status defaults to 0.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

data class LiveSessionAttendanceRequest(
    val event:String?=null,
    val type:String?=null,
    val session_status:Int=0
)
