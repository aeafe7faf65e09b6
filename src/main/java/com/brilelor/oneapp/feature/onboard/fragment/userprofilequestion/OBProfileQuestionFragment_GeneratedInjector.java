/*
 * Declares the hook a Hilt component uses to fill the injected fields of an
 * OBProfileQuestionFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion;

public interface OBProfileQuestionFragment_GeneratedInjector {
  void injectOBProfileQuestionFragment(OBProfileQuestionFragment oBProfileQuestionFragment);
}
