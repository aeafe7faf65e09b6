/*
 * Supplies the navigation action from the commission invoice destination to the web view as a
 * NavDirections carrying no arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class InvoiceFragmentDirections private constructor() {
  companion object {
    fun actionNavCommissionInvoiceToNavWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navCommissionInvoice_to_navWebView)
  }
}
