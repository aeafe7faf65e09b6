/*
 * Declares the one method Hilt's component calls to inject a BadaTestResultFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestResultFragment_GeneratedInjector {
  void injectBadaTestResultFragment(BadaTestResultFragment badaTestResultFragment);
}
