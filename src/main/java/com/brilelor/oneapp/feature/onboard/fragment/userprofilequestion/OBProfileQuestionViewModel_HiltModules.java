/*
 * Registers OBProfileQuestionViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a key set, and the two strings must match for the view model to be found.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBProfileQuestionViewModel_HiltModules {
  /**
   * Acts only as a holder for the nested modules; the private constructor prevents instances.
   */
  private OBProfileQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding as ViewModel adds no construction code; the map value comes from the view model's
     * own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.OBProfileQuestionViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBProfileQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above, character for character.
      return "com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.OBProfileQuestionViewModel";
    }
  }
}
