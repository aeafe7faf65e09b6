/*
 * Declares the one method Hilt's component calls to inject a BadaTestReviewAnsFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface BadaTestReviewAnsFragment_GeneratedInjector {
  void injectBadaTestReviewAnsFragment(BadaTestReviewAnsFragment badaTestReviewAnsFragment);
}
