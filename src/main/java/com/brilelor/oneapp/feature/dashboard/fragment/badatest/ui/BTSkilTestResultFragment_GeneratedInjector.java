/*
 * Declares the one method Hilt's component calls to inject a BTSkilTestResultFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BTSkilTestResultFragment_GeneratedInjector {
  void injectBTSkilTestResultFragment(
      BTSkilTestResultFragment bTSkilTestResultFragment);
}
