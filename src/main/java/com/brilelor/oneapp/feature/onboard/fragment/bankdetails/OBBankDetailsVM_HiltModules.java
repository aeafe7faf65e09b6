/*
 * Registers OBBankDetailsVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its fully qualified class name. KeyModule adds that same
 * name to a key set. The two string literals must remain identical so the key and the map entry
 * agree.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBBankDetailsVM_HiltModules {
  private OBBankDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body because Dagger creates the OBBankDetailsVM and exposes it as a ViewModel under
     * the given string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.bankdetails.OBBankDetailsVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBBankDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes just the key string, so the set of names can be read without building the view
     * model.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.onboard.fragment.bankdetails.OBBankDetailsVM";
    }
  }
}
