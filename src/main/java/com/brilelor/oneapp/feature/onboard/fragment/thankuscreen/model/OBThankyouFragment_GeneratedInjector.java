/*
 * Lets a Dagger component inject fields into an OBThankyouFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model;

public interface OBThankyouFragment_GeneratedInjector {
  void injectOBThankyouFragment(OBThankyouFragment OBThankyouFragment);
}
