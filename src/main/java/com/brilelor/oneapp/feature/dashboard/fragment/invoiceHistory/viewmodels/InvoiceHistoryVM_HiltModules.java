/*
 * Enters InvoiceHistoryVM into Hilt's view model lookup under its fully qualified class name:
 * BindsModule maps that key to the view model instance, and KeyModule contributes the same key to
 * the set of known keys.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceHistoryVM_HiltModules {
  private InvoiceHistoryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here must equal the value returned by KeyModule.provide; if they differ, the
     * key set names an entry the map lacks.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels.InvoiceHistoryVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InvoiceHistoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Any rename or move of InvoiceHistoryVM must be mirrored in this string.
      return "com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels.InvoiceHistoryVM";
    }
  }
}
