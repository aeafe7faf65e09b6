/*
 * Provides the LiveSessionVM key string as a Dagger Factory. create hands out one shared instance
 * kept in a nested holder class. get delegates to provide, which null-checks KeyModule's string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSessionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveSessionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, rather than adding null to the key set.
    return Preconditions.checkNotNullFromProvides(LiveSessionVM_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is created once, when create
   * first runs.
   */
  private static final class InstanceHolder {
    private static final LiveSessionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveSessionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
