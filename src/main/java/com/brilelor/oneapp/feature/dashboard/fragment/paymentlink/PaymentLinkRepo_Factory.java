package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @generated
 */
public final class PaymentLinkRepo_Factory implements Factory<PaymentLinkRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  /**
   * @generated
   */
  public PaymentLinkRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * @generated
   */
  @Override
  public PaymentLinkRepo get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * @generated
   */
  public static PaymentLinkRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new PaymentLinkRepo_Factory(prefsProvider);
  }

  /**
   * @generated
   */
  public static PaymentLinkRepo newInstance(SecurePrefs prefs) {
    return new PaymentLinkRepo(prefs);
  }
}
