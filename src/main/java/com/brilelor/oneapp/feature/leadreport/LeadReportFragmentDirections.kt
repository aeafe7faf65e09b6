/*
 * Builds argument-free NavDirections for the lead report screen's single navigation action; the
 * private constructor leaves the companion factory as the only way in.
 */
package com.brilelor.oneapp.feature.leadreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class LeadReportFragmentDirections private constructor() {
    companion object {
        fun actionNavLeadReportToNavZoomSdk(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navLeadReport_to_navZoomSdk)
    }
}
