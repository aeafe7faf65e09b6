/*
 * Registers OBAddressProofViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in a map under its fully qualified class name. KeyModule
 * contributes that same name to a key set. The two literals have to match exactly, or the key and
 * the map entry will not correspond.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBAddressProofViewModel_HiltModules {
  private OBAddressProofViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract with no body because Dagger supplies the injected view model and stores it
     * as a ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.addressproof.OBAddressProofViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBAddressProofViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds only the name to the key set, so the available names can be listed without constructing
     * the view model.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.onboard.fragment.addressproof.OBAddressProofViewModel";
    }
  }
}
