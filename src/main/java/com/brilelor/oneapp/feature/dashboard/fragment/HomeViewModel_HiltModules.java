/*
 * Registers HomeViewModel with Hilt's view-model factory in two halves. BindsModule adds the
 * instance to the map, and KeyModule adds the same class-name string to the key set. The factory
 * looks up view models by that name.
 */
package com.brilelor.oneapp.feature.dashboard.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules.
   */
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to KeyModule's string and HomeViewModel's qualified name; renaming
     * the class requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.HomeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal BindsModule's StringKey, character for character.
      return "com.brilelor.oneapp.feature.dashboard.fragment.HomeViewModel";
    }
  }
}
