/*
 * Declares one method that injects dependencies into a LeadSummaryFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

public interface LeadSummaryFragment_GeneratedInjector {
  void injectLeadSummaryFragment(LeadSummaryFragment leadSummaryFragment);
}
