/*
 * Supplies ScoringVM's fully qualified class name from KeyModule as a string, so Hilt can
 * recognise this ViewModel in its key set.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoringVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScoringVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single shared factory the first time create() runs,
    // through the JVM's class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if KeyModule ever returns null instead of a name.
    return Preconditions.checkNotNullFromProvides(ScoringVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScoringVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoringVM_HiltModules_KeyModule_ProvideFactory();
  }
}
