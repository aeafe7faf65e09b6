/*
 * Hands the OBAddressViewModel key string to Dagger through one shared factory instance. Both get
 * and provide return the KeyModule string after a null check. The create method always returns the
 * same lazily built INSTANCE.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance, so no new factory is built per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(OBAddressViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and class initialisation
  // runs only once.
  private static final class InstanceHolder {
    private static final OBAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
