/*
 * Declares one method a component implements to inject a CustomerDetailFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

public interface CustomerDetailFragment_GeneratedInjector {
  void injectCustomerDetailFragment(CustomerDetailFragment customerDetailFragment);
}
