/*
 * Registers OBOTPVerifyVM with Hilt's view-model lookup. BindsModule places the instance in a map
 * under its full class name, and KeyModule adds that name to a key set.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBOTPVerifyVM_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private OBOTPVerifyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match KeyModule.provide's return value exactly, or the two entries would
     * name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.otpverify.OBOTPVerifyVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBOTPVerifyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this string equal to the @StringKey value in BindsModule.
      return "com.brilelor.oneapp.feature.onboard.fragment.otpverify.OBOTPVerifyVM";
    }
  }
}
