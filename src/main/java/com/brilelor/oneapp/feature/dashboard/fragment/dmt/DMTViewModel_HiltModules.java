/*
 * Registers DMTViewModel with Hilt's view model lookup under one string key, its fully qualified
 * class name: BindsModule puts the instance into the view model map, and KeyModule adds the same
 * key to the key set.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DMTViewModel_HiltModules {
  private DMTViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, or the key
     * set and the map stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DMTViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.dmt.DMTViewModel";
    }
  }
}
