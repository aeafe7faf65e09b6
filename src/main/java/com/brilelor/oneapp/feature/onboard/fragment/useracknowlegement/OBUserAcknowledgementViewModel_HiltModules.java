/*
 * Registers OBUserAcknowledgementViewModel with Hilt's view-model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same
 * name to a key set, and the map key and the set entry must match for the view model to be found.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBUserAcknowledgementViewModel_HiltModules {
  /**
   * Acts only as a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private OBUserAcknowledgementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the view model as a ViewModel adds no construction code; the map value comes from
     * the view model's own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.OBUserAcknowledgementViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBUserAcknowledgementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey above, character for character.
      return "com.brilelor.oneapp.feature.onboard.fragment.useracknowlegement.OBUserAcknowledgementViewModel";
    }
  }
}
