/*
 * Registers LeadSummaryVM with Hilt's view model lookup under its class name. BindsModule binds
 * the VM into a string-keyed ViewModel map, and KeyModule adds the same string to a key set. Both
 * literals are identical, so renaming or moving LeadSummaryVM means updating both of them
 * together.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeadSummaryVM_HiltModules {
  private LeadSummaryVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryVM")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LeadSummaryVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.LeadSummaryVM";
    }
  }
}
