package com.brilelor.oneapp.feature.dashboard.fragment.badatest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadaTestVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BadaTestVM_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared by all callers. The holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provided key may never be null.
    return Preconditions.checkNotNullFromProvides(BadaTestVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BadaTestVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadaTestVM_HiltModules_KeyModule_ProvideFactory();
  }
}
