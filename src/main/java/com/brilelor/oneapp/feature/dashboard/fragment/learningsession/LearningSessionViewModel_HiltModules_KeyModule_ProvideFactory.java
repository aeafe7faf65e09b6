/*
 * Exposes the LearningSessionViewModel key string as a Dagger Factory. create returns one shared
 * instance held in a nested class. get delegates to provide, which returns KeyModule.provide's
 * string after a null check.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearningSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of letting a
    // null key reach the key set.
    return Preconditions.checkNotNullFromProvides(LearningSessionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final LearningSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearningSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
