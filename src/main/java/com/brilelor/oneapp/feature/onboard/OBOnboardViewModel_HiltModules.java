/*
 * Registers OBOnboardViewModel for Hilt's view model lookup. One module binds an
 * OBOnboardViewModel into a ViewModel map keyed by its class name. The other adds the same name to
 * a key set.
 */
package com.brilelor.oneapp.feature.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBOnboardViewModel_HiltModules {
  private OBOnboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.OBOnboardViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBOnboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same name used as the map key.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.onboard.OBOnboardViewModel";
    }
  }
}
