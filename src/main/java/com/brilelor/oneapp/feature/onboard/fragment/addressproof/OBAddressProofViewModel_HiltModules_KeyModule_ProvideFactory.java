/*
 * Gives Dagger the OBAddressProofViewModel key string through one shared factory. The get and
 * provide methods both return the KeyModule string after a null check. The create method returns
 * the same lazily created instance on every call.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBAddressProofViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBAddressProofViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the holder's single INSTANCE; no allocation happens per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // An exception is raised if the module returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(OBAddressProofViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created on the first call to create, and only once, because a class is initialised
  // a single time.
  private static final class InstanceHolder {
    private static final OBAddressProofViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBAddressProofViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
