/*
 * Routes search text changes to the fragment's state filter or city filter according to the flag
 * given at construction.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead

import androidx.appcompat.widget.SearchView

class SearchQueryListener(
    private val filterFlag: String,
    private val fragment: CreateLeadFragment
) : SearchView.OnQueryTextListener {

    /**
     * Returning false leaves a submitted query to the SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A flag other than "1" or "2" filters nothing, yet the change is still reported as
        // handled.
        when (filterFlag) {
            "1" -> fragment.filterStateList(newText)
            "2" -> fragment.filterCityList(newText)
        }
        return true
    }
}
