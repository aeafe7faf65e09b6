/*
 * Carries app status, message, update title and description, and a required TargetData; coin_mode,
 * celebrate and qos_pending may be null.
 */
package com.brilelor.oneapp.feature.auth.model

import com.brilelor.oneapp.common.Celebrate

data class AppInitResponse(
    val app_message: String,
    val app_status: String,
    val target: TargetData,
    val update_description: String,
    val update_title: String,
    val coin_mode: String?,
    val celebrate: Celebrate?,
    val qos_pending: Boolean?
)
