/*
 * Supplies the OBOnboardViewModel key string through one shared factory instance and checks that
 * the module's value is not null.
 */
package com.brilelor.oneapp.feature.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OBOnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBOnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws rather than passing on a null from KeyModule.provide().
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OBOnboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first needs it.
   */
  private static final class InstanceHolder {
    private static final OBOnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBOnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
