/*
 * Registers BaseViewModel with Hilt's view-model map through two Dagger modules. KeyModule adds
 * the class name to the key set, and BindsModule binds the instance under that same string key.
 */
package com.brilelor.oneapp.common.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set and the map
      // disagree.
      return "com.brilelor.oneapp.common.base.BaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.common.base.BaseViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
