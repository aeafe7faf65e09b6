/*
 * Registers LiveSessionVM with Hilt's view model lookup. KeyModule contributes the class's fully
 * qualified name to the HiltViewModelMap key set. BindsModule maps that same string to the view
 * model. The two strings must match exactly, or the key set and the map will disagree.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveSessionVM_HiltModules {
  /**
   * Only a holder for the nested modules; it cannot be instantiated.
   */
  private LiveSessionVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LiveSessionVM vm);
  }
}
