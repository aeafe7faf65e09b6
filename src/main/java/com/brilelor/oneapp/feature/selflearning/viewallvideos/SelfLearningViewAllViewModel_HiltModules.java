/*
 * Supplies two Dagger modules that register SelfLearningViewAllViewModel with Hilt's view model
 * lookup. BindsModule adds the view model to a map of ViewModel keyed by its fully qualified class
 * name. KeyModule adds the same string literal to a key set, so both entries are keyed by that one
 * class name.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfLearningViewAllViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private SelfLearningViewAllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name as a string, not a class object.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.selflearning.viewallvideos.SelfLearningViewAllViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelfLearningViewAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.selflearning.viewallvideos.SelfLearningViewAllViewModel";
    }
  }
}
