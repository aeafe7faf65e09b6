/*
 * Factory exposing KeyModule's view model key string, backed by one shared instance because the
 * factory holds no state.
 */
package com.brilelor.oneapp.feature.leadreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeadReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeadReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check rejects a null key with an exception rather than passing it into the
    // set.
    return Preconditions.checkNotNullFromProvides(LeadReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the singleton is created lazily on first create() call, using
   * class-initialisation guarantees.
   */
  private static final class InstanceHolder {
    private static final LeadReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
