/*
 * Contract a component implements to inject LeadReportFragment members.
 */
package com.brilelor.oneapp.feature.leadreport;

public interface LeadReportFragment_GeneratedInjector {
  void injectLeadReportFragment(LeadReportFragment leadReportFragment);
}
