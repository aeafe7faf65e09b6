/*
 * Wraps KeyModule.provide as a Factory of String that returns the view model's class-name key. One
 * shared instance sits in a lazily loaded holder class, and every get call runs provide again,
 * including its null check.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfLearningViewAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfLearningViewAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SelfLearningViewAllViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfLearningViewAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfLearningViewAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
