/*
 * Supplies the OBOTPVerifyVM key string to Dagger through one shared factory object that forwards
 * to KeyModule.provide.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OBOTPVerifyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OBOTPVerifyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method by throwing, so a missing key surfaces during
    // injection.
    return Preconditions.checkNotNullFromProvides(OBOTPVerifyVM_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on its first access, so the single factory is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final OBOTPVerifyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OBOTPVerifyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
