/*
 * Registers OBUserAgreementViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a key set, and the map key and the set entry must match for lookup to succeed.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useragreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OBUserAgreementViewModel_HiltModules {
  /**
   * Acts only as a holder for the nested modules; the private constructor prevents instances.
   */
  private OBUserAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding as ViewModel adds no construction code; the value comes from the view model's own
     * factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.onboard.fragment.useragreement.OBUserAgreementViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OBUserAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above exactly.
      return "com.brilelor.oneapp.feature.onboard.fragment.useragreement.OBUserAgreementViewModel";
    }
  }
}
