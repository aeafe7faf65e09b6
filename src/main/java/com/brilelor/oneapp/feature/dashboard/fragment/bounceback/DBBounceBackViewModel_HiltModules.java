/*
 * Registers DBBounceBackViewModel with Hilt's view-model lookup through two Dagger modules:
 * KeyModule adds the class's fully qualified name to the key set, and BindsModule maps that same
 * name to the view model instance. The two string literals must stay identical so that the key set
 * and the map agree.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DBBounceBackViewModel_HiltModules {
  private DBBounceBackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.bounceback.DBBounceBackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.bounceback.DBBounceBackViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DBBounceBackViewModel vm);
  }
}
