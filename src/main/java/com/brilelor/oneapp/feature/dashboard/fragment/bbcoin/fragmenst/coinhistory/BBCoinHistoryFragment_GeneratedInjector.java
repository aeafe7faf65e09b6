/*
 * Declares the one method Hilt's component calls to inject a BBCoinHistoryFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory;

public interface BBCoinHistoryFragment_GeneratedInjector {
  void injectBBCoinHistoryFragment(BBCoinHistoryFragment bBCoinHistoryFragment);
}
