/*
 * Declares the method through which DigitalDukanFragment receives its injected dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan;

public interface DigitalDukanFragment_GeneratedInjector {
  void injectDigitalDukanFragment(DigitalDukanFragment digitalDukanFragment);
}
