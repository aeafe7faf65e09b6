/*
 * Registers DigitalDukanViewModel with Hilt's view-model lookup through two Dagger modules:
 * KeyModule adds the class's fully qualified name to the key set, while BindsModule maps that same
 * name to the DigitalDukanViewModel instance as a ViewModel. The two literals must stay identical
 * for the key set and the map to agree.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DigitalDukanViewModel_HiltModules {
  private DigitalDukanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.DigitalDukanViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.DigitalDukanViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DigitalDukanViewModel vm);
  }
}
