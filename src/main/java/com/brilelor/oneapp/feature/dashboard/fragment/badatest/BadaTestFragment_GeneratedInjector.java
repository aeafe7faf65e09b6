package com.brilelor.oneapp.feature.dashboard.fragment.badatest;

/**
 * Implemented by the fragment component to fill the injected fields of BadaTestFragment.
 */
public interface BadaTestFragment_GeneratedInjector {
  void injectBadaTestFragment(BadaTestFragment badaTestFragment);
}
