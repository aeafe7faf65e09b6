/*
 * Supplies KeyModule's key string for OBFinalScreenVM as a Dagger factory; it has no state, so
 * create returns one shared instance.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OBFinalScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBFinalScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method here must not yield
    // null.
    return Preconditions.checkNotNullFromProvides(OBFinalScreenVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OBFinalScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBFinalScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
