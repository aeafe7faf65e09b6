/*
 * Declares the one method Hilt's component calls to inject a BadaTestHomeFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestHomeFragment_GeneratedInjector {
  void injectBadaTestHomeFragment(BadaTestHomeFragment badaTestHomeFragment);
}
