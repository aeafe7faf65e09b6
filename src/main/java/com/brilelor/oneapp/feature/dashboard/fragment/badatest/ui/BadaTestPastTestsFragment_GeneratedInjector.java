/*
 * Declares the one method Hilt's component calls to inject a BadaTestPastTestsFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestPastTestsFragment_GeneratedInjector {
  void injectBadaTestPastTestsFragment(BadaTestPastTestsFragment badaTestPastTestsFragment);
}
