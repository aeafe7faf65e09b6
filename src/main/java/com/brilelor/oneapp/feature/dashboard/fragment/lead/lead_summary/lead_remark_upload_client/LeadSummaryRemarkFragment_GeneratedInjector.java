/*
 * Declares one method a component implements to inject a LeadSummaryRemarkFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client;

public interface LeadSummaryRemarkFragment_GeneratedInjector {
  void injectLeadSummaryRemarkFragment(LeadSummaryRemarkFragment leadSummaryRemarkFragment);
}
