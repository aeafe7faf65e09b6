/*
 * Registers OBKYCViewModel with Hilt's view-model lookup. BindsModule adds the instance to a map
 * keyed by the class's full name, and KeyModule adds the same name to a key set.
 */
package com.brilelor.oneapp.feature.onboard.fragment.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBKYCViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a holder for the two nested modules only.
   */
  private OBKYCViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, so both registrations
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.kyc.OBKYCViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBKYCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this identical to the @StringKey value above.
      return "com.brilelor.oneapp.feature.onboard.fragment.kyc.OBKYCViewModel";
    }
  }
}
