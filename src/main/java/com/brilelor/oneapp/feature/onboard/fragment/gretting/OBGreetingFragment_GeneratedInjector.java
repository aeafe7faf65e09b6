/*
 * Lets a Hilt-generated component inject the dependencies of an OBGreetingFragment instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.gretting;

public interface OBGreetingFragment_GeneratedInjector {
  void injectOBGreetingFragment(OBGreetingFragment fragment);
}
