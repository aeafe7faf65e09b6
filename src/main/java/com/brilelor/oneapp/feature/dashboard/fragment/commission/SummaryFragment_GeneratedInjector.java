/*
 * Declares the method through which SummaryFragment receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

public interface SummaryFragment_GeneratedInjector {
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
