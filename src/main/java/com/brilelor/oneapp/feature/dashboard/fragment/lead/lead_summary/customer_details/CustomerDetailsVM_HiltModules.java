/*
 * Registers CustomerDetailsVM for Hilt's view model lookup. BindsModule puts the view model into a
 * ViewModel map under its full class name. KeyModule adds that same string to the key set. The two
 * strings are written separately, so renaming or moving the class means updating both.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerDetailsVM_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private CustomerDetailsVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code; the map entry reuses the CustomerDetailsVM binding built by
     * its own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.CustomerDetailsVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CustomerDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.CustomerDetailsVM";
    }
  }
}
