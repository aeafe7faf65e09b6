/*
 * Builds CustomerDetailsVM instances from a CustomerDetailsRepo provider, either through the
 * instance get or the static newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerDetailsVM_Factory implements Factory<CustomerDetailsVM> {
  private final Provider<CustomerDetailsRepo> repositoryProvider;

  public CustomerDetailsVM_Factory(Provider<CustomerDetailsRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerDetailsVM get() {
    // Each get makes a new view model; the repo it receives is whatever the provider returns, new
    // or shared.
    return newInstance(repositoryProvider.get());
  }

  public static CustomerDetailsVM_Factory create(Provider<CustomerDetailsRepo> repositoryProvider) {
    return new CustomerDetailsVM_Factory(repositoryProvider);
  }

  // Direct constructor call for callers that already hold the repo.
  public static CustomerDetailsVM newInstance(CustomerDetailsRepo repository) {
    return new CustomerDetailsVM(repository);
  }
}
