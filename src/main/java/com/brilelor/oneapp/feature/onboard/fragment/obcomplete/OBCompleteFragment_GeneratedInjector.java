/*
 * Gives a Hilt component a method that injects the fields of an OBCompleteFragment.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete;

public interface OBCompleteFragment_GeneratedInjector {
  void injectOBCompleteFragment(OBCompleteFragment fragment);
}
