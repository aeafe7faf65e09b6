/*
 * Exposes KeyModule's view-model key as a Dagger Factory. create() always returns one shared
 * instance, and get() and provide() return the key after a not-null check.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BBCoinHistoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BBCoinHistoryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BBCoinHistoryVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BBCoinHistoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BBCoinHistoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
