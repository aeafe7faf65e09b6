/*
 * Holds one content-share entry as color, label, progress and value strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class ContentShare(
    val color: String,
    val label: String,
    val progress: String,
    val value: String
)
