/*
 * Exposes KeyModule's class-name key as a Factory of String through one shared, stateless
 * instance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadRemarkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeadRemarkVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the instance until the first create call, and the JVM
    // builds it once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the provides method ever returns null, rather than letting a null key
    // reach the set.
    return Preconditions.checkNotNullFromProvides(LeadRemarkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeadRemarkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadRemarkVM_HiltModules_KeyModule_ProvideFactory();
  }
}
