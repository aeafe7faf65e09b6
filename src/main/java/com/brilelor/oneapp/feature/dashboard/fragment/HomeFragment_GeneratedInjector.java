package com.brilelor.oneapp.feature.dashboard.fragment;

/**
 * Implemented by the fragment component to fill the injected fields of HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
