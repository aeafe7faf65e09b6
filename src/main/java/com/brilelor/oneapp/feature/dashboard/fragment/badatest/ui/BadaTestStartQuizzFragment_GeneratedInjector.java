/*
 * Declares the one method Hilt's component calls to inject a BadaTestStartQuizzFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestStartQuizzFragment_GeneratedInjector {
  void injectBadaTestStartQuizzFragment(BadaTestStartQuizzFragment badaTestStartQuizzFragment);
}
