/*
 * Declares one method a component implements to inject an LSUpdateProductFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.update_product;

public interface LSUpdateProductFragment_GeneratedInjector {
  void injectLSUpdateProductFragment(LSUpdateProductFragment lSUpdateProductFragment);
}
