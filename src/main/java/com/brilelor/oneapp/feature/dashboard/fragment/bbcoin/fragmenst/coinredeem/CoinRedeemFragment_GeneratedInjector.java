/*
 * Declares the one method through which a CoinRedeemFragment receives its injected members.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem;

public interface CoinRedeemFragment_GeneratedInjector {
  void injectCoinRedeemFragment(CoinRedeemFragment coinRedeemFragment);
}
