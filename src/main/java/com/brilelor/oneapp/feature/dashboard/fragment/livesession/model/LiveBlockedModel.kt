/*
 * Plain value holder: every field is nullable and defaults to null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.model

data class LiveBlockedModel(
    val crmId:String?=null,
    val blockedDateTime:String?=null,
    val name:String? = null,
    val mobile:String?=null
)
