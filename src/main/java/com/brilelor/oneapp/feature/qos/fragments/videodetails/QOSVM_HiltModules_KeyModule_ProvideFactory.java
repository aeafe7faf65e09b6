/*
 * Exposes QOSVM's key string as a Dagger Factory. provide() calls KeyModule.provide and rejects a
 * null result through checkNotNullFromProvides. The factory holds no state, so create() returns
 * one instance, built lazily on first use.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QOSVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QOSVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QOSVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QOSVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QOSVM_HiltModules_KeyModule_ProvideFactory();
  }
}
