/*
 * Declares the one method Hilt's component calls to inject a
 * BadaTestBrightCoveVideoDetailsActivity's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestBrightCoveVideoDetailsActivity_GeneratedInjector {
  void injectBadaTestBrightCoveVideoDetailsActivity(
      BadaTestBrightCoveVideoDetailsActivity badaTestBrightCoveVideoDetailsActivity);
}
