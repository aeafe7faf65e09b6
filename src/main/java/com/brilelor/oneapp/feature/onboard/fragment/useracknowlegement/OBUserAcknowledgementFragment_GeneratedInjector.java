/*
 * Declares the hook a Hilt component uses to fill the injected fields of an
 * OBUserAcknowledgementFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement;

public interface OBUserAcknowledgementFragment_GeneratedInjector {
  void injectOBUserAcknowledgementFragment(
      OBUserAcknowledgementFragment oBUserAcknowledgementFragment);
}
