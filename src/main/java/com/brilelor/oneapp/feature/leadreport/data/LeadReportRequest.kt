/*
 * Groups the filter values of a lead report query into one immutable value.
 */
package com.brilelor.oneapp.feature.leadreport.data

data class LeadReportRequest(
    val productType: String,
    val leadStatus: Int,
    val fromDate: String,
    val toDate: String,
)
