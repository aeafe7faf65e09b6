/*
 * Declares one method that injects dependencies into a CreateLeadFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead;

public interface CreateLeadFragment_GeneratedInjector {
  void injectCreateLeadFragment(CreateLeadFragment createLeadFragment);
}
