package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

import java.io.Serializable

/**
 * One group of the lead summary filter: 1 status, 2 product, 3 source, 4 sort. It travels in a
 * Bundle, so it is Serializable.
 */
data class FilterListResponse(
    val id: Int = 0,
    val title: String = "",
    val filterData: ArrayList<FilterData> = ArrayList()
) : Serializable
