/*
 * Lets a Dagger component inject fields into an OBUserSignaturePadFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.signature;

public interface OBUserSignaturePadFragment_GeneratedInjector {
  void injectOBUserSignaturePadFragment(OBUserSignaturePadFragment OBUserSignaturePadFragment);
}
