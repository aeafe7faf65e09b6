/*
 * Registers LearningSessionViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the HiltViewModelMap key set. BindsModule puts the view model into the
 * HiltViewModelMap under that same string. The two strings must stay identical, or the key set and
 * the map will not match up.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LearningSessionViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; it is never instantiated.
   */
  private LearningSessionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.learningsession.LearningSessionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.learningsession.LearningSessionViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LearningSessionViewModel vm);
  }
}
