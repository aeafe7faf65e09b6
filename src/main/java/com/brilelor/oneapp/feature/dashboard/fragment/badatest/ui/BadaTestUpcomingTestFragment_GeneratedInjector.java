/*
 * Declares the one method Hilt's component calls to inject a BadaTestUpcomingTestFragment's
 * dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestUpcomingTestFragment_GeneratedInjector {
  void injectBadaTestUpcomingTestFragment(
      BadaTestUpcomingTestFragment badaTestUpcomingTestFragment);
}
