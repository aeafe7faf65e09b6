/*
 * Declares the one method Hilt's component calls to inject a BBTestRulesFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BBTestRulesFragment_GeneratedInjector {
  void injectBBTestRulesFragment(BBTestRulesFragment bBTestRulesFragment);
}
