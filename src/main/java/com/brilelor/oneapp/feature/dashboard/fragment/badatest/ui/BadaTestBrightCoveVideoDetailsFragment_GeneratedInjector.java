/*
 * Declares the one method Hilt's component calls to inject a
 * BadaTestBrightCoveVideoDetailsFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestBrightCoveVideoDetailsFragment_GeneratedInjector {
  void injectBadaTestBrightCoveVideoDetailsFragment(
      BadaTestBrightCoveVideoDetailsFragment badaTestBrightCoveVideoDetailsFragment);
}
