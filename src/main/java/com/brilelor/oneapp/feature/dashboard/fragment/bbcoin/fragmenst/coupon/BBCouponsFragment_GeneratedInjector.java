/*
 * Declares the one method through which a BBCouponsFragment receives its injected members.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon;

public interface BBCouponsFragment_GeneratedInjector {
  void injectBBCouponsFragment(BBCouponsFragment bBCouponsFragment);
}
