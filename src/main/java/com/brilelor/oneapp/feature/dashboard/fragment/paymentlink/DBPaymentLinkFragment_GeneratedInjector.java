package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink;

/**
 * @generated
 */
public interface DBPaymentLinkFragment_GeneratedInjector {
  /**
   * @generated
   */
  void injectDBPaymentLinkFragment(
      DBPaymentLinkFragment dBPaymentLinkFragment);
}
