/*
 * Registers LeadReportViewModel with Hilt's view model lookup, which is keyed by class name.
 * BindsModule places the instance in a map, and KeyModule adds the same name to a key set.
 */
package com.brilelor.oneapp.feature.leadreport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeadReportViewModel_HiltModules {
  private LeadReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule returns, or the view model cannot be
     * found by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.brilelor.oneapp.feature.leadreport.LeadReportViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LeadReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the key set; if the class is renamed, both this value and the
     * map key above must change together.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brilelor.oneapp.feature.leadreport.LeadReportViewModel";
    }
  }
}
