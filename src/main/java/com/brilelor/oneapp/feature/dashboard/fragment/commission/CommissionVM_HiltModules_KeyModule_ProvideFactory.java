/*
 * Wraps CommissionVM_HiltModules.KeyModule.provide as a Dagger Factory of String. create always
 * returns the single instance from InstanceHolder, which is initialized on first access, and
 * provide rejects a null module result through checkNotNullFromProvides.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommissionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
