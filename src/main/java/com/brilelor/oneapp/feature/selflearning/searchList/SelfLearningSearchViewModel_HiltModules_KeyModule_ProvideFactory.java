/*
 * Wraps KeyModule.provide() as a Factory<String>. create() hands out a single instance kept in a
 * nested holder class, which the JVM initialises on first use. Every get() fetches the key string
 * again and checks it with checkNotNullFromProvides, so a null fails immediately.
 */
package com.brilelor.oneapp.feature.selflearning.searchList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfLearningSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfLearningSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfLearningSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfLearningSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfLearningSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
