/*
 * Registers CommissionVM with Hilt's view-model lookup: KeyModule contributes the class's fully
 * qualified name to the key set, and BindsModule binds CommissionVM as a ViewModel under that same
 * string in the map. Both literals have to match exactly, or the key and the map entry would not
 * line up.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionVM_HiltModules {
  private CommissionVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.commission.CommissionVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.commission.CommissionVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CommissionVM vm);
  }
}
