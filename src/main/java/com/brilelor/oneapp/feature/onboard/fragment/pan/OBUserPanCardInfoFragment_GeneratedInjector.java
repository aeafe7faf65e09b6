/*
 * Lets a Dagger component inject fields into an OBUserPanCardInfoFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan;

public interface OBUserPanCardInfoFragment_GeneratedInjector {
  void injectOBUserPanCardInfoFragment(OBUserPanCardInfoFragment OBUserPanCardInfoFragment);
}
