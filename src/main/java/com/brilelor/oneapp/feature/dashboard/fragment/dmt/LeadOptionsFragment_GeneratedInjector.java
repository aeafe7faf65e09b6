package com.brilelor.oneapp.feature.dashboard.fragment.dmt;

/** The Hilt-generated component injector class for {@link LeadOptionsFragment}. */
public interface LeadOptionsFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected fields from the component that implements this interface.
   */
  void injectLeadOptionsFragment(LeadOptionsFragment leadOptionsFragment);
}
