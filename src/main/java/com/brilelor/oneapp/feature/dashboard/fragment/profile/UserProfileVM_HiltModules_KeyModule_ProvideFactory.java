/*
 * Supplies UserProfileVM's fully qualified class name from KeyModule as a string, so Hilt can
 * recognise this ViewModel among its known keys.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single shared factory the first time create() runs,
    // through the JVM's class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws straight away if KeyModule returns null instead of the class name.
    return Preconditions.checkNotNullFromProvides(UserProfileVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserProfileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileVM_HiltModules_KeyModule_ProvideFactory();
  }
}
