/*
 * Registers OBAddressViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. Both string literals must stay identical for the map entry and
 * the key to line up.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBAddressViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; it only groups the two modules.
   */
  private OBAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body because Dagger builds the OBAddressViewModel and exposes it as a plain ViewModel
     * under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.address.OBAddressViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies the key alone, so the set of names can be read without creating any view model.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.onboard.fragment.address.OBAddressViewModel";
    }
  }
}
