/*
 * Declares the one method through which a BBUsedCouponFragment receives its injected members.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon;

public interface BBUsedCouponFragment_GeneratedInjector {
  void injectBBUsedCouponFragment(BBUsedCouponFragment bBUsedCouponFragment);
}
