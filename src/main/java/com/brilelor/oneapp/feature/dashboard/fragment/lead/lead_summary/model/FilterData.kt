package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

import java.io.Serializable

/**
 * One option of a filter group: st_name names a status, category_name a product or source, title
 * a sort order. isSelected is the dialog's own state.
 */
data class FilterData(
    val id: Int = 0,
    val st_name: String = "",
    val category_name: String = "",
    val title: String = "",
    var isSelected: Boolean = false
) : Serializable
