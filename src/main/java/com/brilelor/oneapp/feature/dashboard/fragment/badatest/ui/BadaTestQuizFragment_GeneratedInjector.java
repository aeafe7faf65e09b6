/*
 * Declares the one method Hilt's component calls to inject a BadaTestQuizFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestQuizFragment_GeneratedInjector {
  void injectBadaTestQuizFragment(BadaTestQuizFragment badaTestQuizFragment);
}
