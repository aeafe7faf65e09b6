/*
 * Creates LeadSearchVM objects from a LeadSearchRepo. get() fetches a repo from the provider on
 * every call and passes it to newInstance, which runs the constructor, so each get() yields a new
 * view model; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadSearchVM_Factory implements Factory<LeadSearchVM> {
  private final Provider<LeadSearchRepo> repositoryProvider;

  public LeadSearchVM_Factory(Provider<LeadSearchRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadSearchVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeadSearchVM_Factory create(Provider<LeadSearchRepo> repositoryProvider) {
    return new LeadSearchVM_Factory(repositoryProvider);
  }

  public static LeadSearchVM newInstance(LeadSearchRepo repository) {
    return new LeadSearchVM(repository);
  }
}
