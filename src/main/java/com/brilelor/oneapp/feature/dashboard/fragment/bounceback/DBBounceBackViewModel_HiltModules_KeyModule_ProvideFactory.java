/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in InstanceHolder, and provide wraps the module call in checkNotNullFromProvides, which throws
 * if the module ever returns null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBBounceBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DBBounceBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DBBounceBackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DBBounceBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DBBounceBackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
