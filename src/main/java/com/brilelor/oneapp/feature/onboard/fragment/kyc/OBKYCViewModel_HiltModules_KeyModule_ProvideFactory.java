/*
 * Hands Dagger the OBKYCViewModel key string through one shared factory object that delegates to
 * KeyModule.provide.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OBKYCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBKYCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key fails at injection time.
    return Preconditions.checkNotNullFromProvides(OBKYCViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialised on its first access, so the single factory is created on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final OBKYCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBKYCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
