package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @generated
 */
public final class DBPaymentLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * @generated
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * @generated
   */
  public static DBPaymentLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * @generated
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DBPaymentLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DBPaymentLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DBPaymentLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
