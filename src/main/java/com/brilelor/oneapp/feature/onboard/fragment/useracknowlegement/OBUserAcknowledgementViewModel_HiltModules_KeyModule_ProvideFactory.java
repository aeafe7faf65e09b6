/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. create hands out one shared
 * instance kept in a holder class. Both get and provide return KeyModule.provide's value after
 * checking that it is not null.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OBUserAcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBUserAcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(OBUserAcknowledgementViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only when create first touches it, so the JVM class loader builds the
  // single instance lazily and thread-safely.
  private static final class InstanceHolder {
    private static final OBUserAcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBUserAcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
