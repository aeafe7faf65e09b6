/*
 * Registers SelfLearningViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds the class name to a set of string keys, and BindsModule maps that same string to the view
 * model as a ViewModel binding. Both strings are the fully qualified class name and must stay
 * equal, so the key set and the map name the same entry.
 */
package com.brilelor.oneapp.feature.selflearning.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfLearningViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the nested modules.
   */
  private SelfLearningViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.selflearning.home.SelfLearningViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.selflearning.home.SelfLearningViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelfLearningViewModel vm);
  }
}
