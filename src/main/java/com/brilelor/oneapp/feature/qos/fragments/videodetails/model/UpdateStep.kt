/*
 * Wraps a single mutable qos_step string, its only field.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails.model

data class UpdateStep(
    var qos_step: String
)
