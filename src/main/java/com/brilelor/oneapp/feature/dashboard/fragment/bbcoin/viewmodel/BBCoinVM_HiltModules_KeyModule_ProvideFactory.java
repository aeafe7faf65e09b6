/*
 * Supplies the BBCoinVM key string as a Dagger Factory, using one shared stateless instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BBCoinVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BBCoinVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This call throws if the module method returns null, so every get returns a non-null key.
    return Preconditions.checkNotNullFromProvides(BBCoinVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class the first time create runs, and only once.
   */
  private static final class InstanceHolder {
    private static final BBCoinVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BBCoinVM_HiltModules_KeyModule_ProvideFactory();
  }
}
