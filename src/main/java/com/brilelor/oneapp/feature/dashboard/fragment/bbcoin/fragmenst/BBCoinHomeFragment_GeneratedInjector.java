/*
 * Declares the one method Hilt's component calls to inject a BBCoinHomeFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst;

public interface BBCoinHomeFragment_GeneratedInjector {
  void injectBBCoinHomeFragment(BBCoinHomeFragment bBCoinHomeFragment);
}
