/*
 * Declares the one method Hilt's component calls to inject a RedeemHistoryFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst;

public interface RedeemHistoryFragment_GeneratedInjector {
  void injectRedeemHistoryFragment(RedeemHistoryFragment redeemHistoryFragment);
}
