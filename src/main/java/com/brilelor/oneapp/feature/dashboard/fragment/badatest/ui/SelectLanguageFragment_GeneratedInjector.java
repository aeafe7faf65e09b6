/*
 * Declares the one method Hilt's component calls to inject a SelectLanguageFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui;

public interface SelectLanguageFragment_GeneratedInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
