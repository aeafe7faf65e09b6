/*
 * Registers DBUtilityVM with Hilt's view model lookup under the class's fully qualified name.
 * BindsModule puts the view model into the HiltViewModelMap under that string. KeyModule adds the
 * same string to the key set, so the two string literals must stay identical for the map entry and
 * the key to match.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DBUtilityVM_HiltModules {
  private DBUtilityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DBUtilityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.utility.DBUtilityVM";
    }
  }
}
