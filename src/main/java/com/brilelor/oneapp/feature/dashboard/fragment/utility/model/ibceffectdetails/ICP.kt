/*
 * Holds a banner path, a batch name, start and end datetimes as strings, and an attendance flag.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

data class ICP(
    var banner_path: String,
    val batch_name: String,
    val start_datetime: String,
    val end_datetime: String,
    val is_attendance: Boolean
)
