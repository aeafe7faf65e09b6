/*
 * Callback contract for passing the chosen filter groups back to a host, or telling it to clear
 * them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterListResponse

interface OnFilterDataSelected {
    fun selectedFilterData(filterData: ArrayList<FilterListResponse>)
    fun clearData(isDataClear: Boolean)
}
