/*
 * Provides the single navigation action from the invoice modification screen to the thank-you
 * screen, with no arguments passed.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

@Suppress("UNCHECKED_CAST","DEPRECATION")
class ModifyInvoiceFragmentDirections private constructor() {
  companion object {
    fun actionModifyInvoiceFragmentToInvoiceHistoryThankuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_modifyInvoiceFragment_to_invoiceHistoryThankuFragment)
  }
}
