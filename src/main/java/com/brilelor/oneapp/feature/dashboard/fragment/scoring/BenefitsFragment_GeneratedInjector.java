/*
 * Declares the call through which Hilt fills in a BenefitsFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

public interface BenefitsFragment_GeneratedInjector {
  void injectBenefitsFragment(BenefitsFragment benefitsFragment);
}
