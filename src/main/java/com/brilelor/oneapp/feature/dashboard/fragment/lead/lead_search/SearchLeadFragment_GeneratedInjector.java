/*
 * Declares one method that injects dependencies into a SearchLeadFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search;

public interface SearchLeadFragment_GeneratedInjector {
  void injectSearchLeadFragment(SearchLeadFragment searchLeadFragment);
}
