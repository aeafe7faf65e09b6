/*
 * Supplies the LeadSummaryVM key string through the Factory interface. get() and the static
 * provide() both delegate to KeyModule.provide() and reject a null result via
 * checkNotNullFromProvides.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeadSummaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeadSummaryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeadSummaryVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final LeadSummaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadSummaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
