/*
 * Supplies two argument-free navigation actions for the customer detail screen, each wrapping a
 * generated action id in ActionOnlyNavDirections so a NavController can navigate to the
 * payment-proof upload or product update screen.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class CustomerDetailFragmentDirections private constructor() {
  companion object {
    public fun actionCustomerDetailFragmentToUploadPaymentProofFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailFragment_to_uploadPaymentProofFragment)

    public fun actionCustomerDetailFragmentToLSUpdateProductFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailFragment_to_LSUpdateProductFragment)
  }
}
