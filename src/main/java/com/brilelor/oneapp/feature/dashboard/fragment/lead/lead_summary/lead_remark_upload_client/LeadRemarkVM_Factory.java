/*
 * Builds LeadRemarkVM instances from a LeadRemarkRepo provider, by instance get or by the static
 * newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadRemarkVM_Factory implements Factory<LeadRemarkVM> {
  private final Provider<LeadRemarkRepo> repositoryProvider;

  public LeadRemarkVM_Factory(Provider<LeadRemarkRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadRemarkVM get() {
    // A new view model per call; sharing of the repo is decided by the provider's scope alone.
    return newInstance(repositoryProvider.get());
  }

  public static LeadRemarkVM_Factory create(Provider<LeadRemarkRepo> repositoryProvider) {
    return new LeadRemarkVM_Factory(repositoryProvider);
  }

  // Direct constructor call, usable without a provider when the repo is already at hand.
  public static LeadRemarkVM newInstance(LeadRemarkRepo repository) {
    return new LeadRemarkVM(repository);
  }
}
