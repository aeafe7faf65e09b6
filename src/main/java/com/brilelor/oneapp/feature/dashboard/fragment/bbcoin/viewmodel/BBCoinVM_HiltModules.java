/*
 * Registers BBCoinVM with Hilt's ViewModel lookup. BindsModule binds BBCoinVM into the ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BBCoinVM_HiltModules {
  private BBCoinVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule.provide returns are written identically, so the
     * key-set entry names this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BBCoinVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel.BBCoinVM";
    }
  }
}
