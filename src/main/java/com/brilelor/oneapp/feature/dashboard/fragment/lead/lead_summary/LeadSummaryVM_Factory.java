/*
 * Creates LeadSummaryVM objects from a LeadSummaryRepo. get() fetches a repo from the provider on
 * every call and passes it to newInstance, which runs the constructor, so each get() yields a new
 * view model; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadSummaryVM_Factory implements Factory<LeadSummaryVM> {
  private final Provider<LeadSummaryRepo> repositoryProvider;

  public LeadSummaryVM_Factory(Provider<LeadSummaryRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadSummaryVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeadSummaryVM_Factory create(Provider<LeadSummaryRepo> repositoryProvider) {
    return new LeadSummaryVM_Factory(repositoryProvider);
  }

  public static LeadSummaryVM newInstance(LeadSummaryRepo repository) {
    return new LeadSummaryVM(repository);
  }
}
