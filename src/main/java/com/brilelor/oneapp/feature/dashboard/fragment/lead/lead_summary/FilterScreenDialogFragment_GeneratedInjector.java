/*
 * Declares one method that injects dependencies into a FilterScreenDialogFragment instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

public interface FilterScreenDialogFragment_GeneratedInjector {
  void injectFilterScreenDialogFragment(FilterScreenDialogFragment filterScreenDialogFragment);
}
