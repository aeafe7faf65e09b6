/*
 * Registers DBPaymentLinkViewModel for Hilt's ViewModel lookup by its fully qualified class name:
 * BindsModule places the instance into a string-keyed ViewModel map, and KeyModule contributes
 * that same string to a key set.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DBPaymentLinkViewModel_HiltModules {
  private DBPaymentLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the view model as a ViewModel; its repositories come from
     * DBPaymentLinkViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.DBPaymentLinkViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DBPaymentLinkViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey above so the set entry matches the map key.
      return "com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.DBPaymentLinkViewModel";
    }
  }
}
