/*
 * Exposes DigitalDukanViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create hands back one shared instance from the lazily initialized InstanceHolder, and provide
 * passes the key through checkNotNullFromProvides, which throws if it is null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalDukanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalDukanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalDukanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DigitalDukanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalDukanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
