/*
 * Creates CreateLeadVM objects from a CreateLeadRepo. get() fetches a repo from the provider on
 * every call and passes it to newInstance, which runs the constructor, so each get() yields a new
 * view model; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLeadVM_Factory implements Factory<CreateLeadVM> {
  private final Provider<CreateLeadRepo> repositoryProvider;

  public CreateLeadVM_Factory(Provider<CreateLeadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateLeadVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateLeadVM_Factory create(Provider<CreateLeadRepo> repositoryProvider) {
    return new CreateLeadVM_Factory(repositoryProvider);
  }

  public static CreateLeadVM newInstance(CreateLeadRepo repository) {
    return new CreateLeadVM(repository);
  }
}
