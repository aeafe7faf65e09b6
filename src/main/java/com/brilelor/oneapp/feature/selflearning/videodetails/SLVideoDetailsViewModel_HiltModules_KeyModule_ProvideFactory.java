/*
 * Adapts KeyModule.provide() to Factory<String>. create() returns a single shared instance kept in
 * a nested holder class that the JVM initialises on first access. Each get() reads the key string
 * again and checks it with checkNotNullFromProvides, which rejects a null.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SLVideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SLVideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SLVideoDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SLVideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SLVideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
