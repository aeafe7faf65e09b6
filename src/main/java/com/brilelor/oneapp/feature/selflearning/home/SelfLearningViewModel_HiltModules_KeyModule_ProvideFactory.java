/*
 * Exposes KeyModule.provide() as a Factory<String>. create() returns one shared instance held in a
 * nested class, which the JVM initialises on first access. Each get() reads the key string again
 * and passes it through checkNotNullFromProvides, so a null result fails at once.
 */
package com.brilelor.oneapp.feature.selflearning.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfLearningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfLearningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfLearningViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfLearningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfLearningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
