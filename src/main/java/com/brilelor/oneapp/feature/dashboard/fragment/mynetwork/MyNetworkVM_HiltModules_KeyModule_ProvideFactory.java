package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @generated
 */
public final class MyNetworkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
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
  public static MyNetworkVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * @generated
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyNetworkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyNetworkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNetworkVM_HiltModules_KeyModule_ProvideFactory();
  }
}
