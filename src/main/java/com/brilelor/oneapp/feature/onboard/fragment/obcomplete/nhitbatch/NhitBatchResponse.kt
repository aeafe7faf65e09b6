/*
 * One batch row shown by the adapter; isSelected is toggled there in place.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch

data class NhitBatchResponse(
    val batch_name: String,
    val end_datetime: String,
    val id: Int,
    val start_datetime: String,
    val assignBatchId: Int,
    var isSelected: Boolean
)
