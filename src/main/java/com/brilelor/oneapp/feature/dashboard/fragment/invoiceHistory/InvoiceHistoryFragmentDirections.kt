/*
 * Builds the navigation actions that leave the invoice history screen, one to the invoice
 * modification screen and one to the web view. Neither action carries arguments.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

@Suppress("UNCHECKED_CAST","DEPRECATION")
class InvoiceHistoryFragmentDirections private constructor() {
  companion object {
    fun actionNavInvoiceHistoryToModifyInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navInvoiceHistory_to_modifyInvoiceFragment)

    fun actionNavInvoiceHistoryToNavWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navInvoiceHistory_to_navWebView)
  }
}
