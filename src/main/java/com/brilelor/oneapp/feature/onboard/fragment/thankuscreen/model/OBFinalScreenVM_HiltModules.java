/*
 * Registers OBFinalScreenVM with Hilt's view model lookup through two modules keyed by its full
 * class name: BindsModule binds the instance into a ViewModel map, and KeyModule contributes the
 * same name to a key set.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBFinalScreenVM_HiltModules {
  private OBFinalScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model.OBFinalScreenVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBFinalScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, since both name the same map
      // entry.
      return "com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model.OBFinalScreenVM";
    }
  }
}
