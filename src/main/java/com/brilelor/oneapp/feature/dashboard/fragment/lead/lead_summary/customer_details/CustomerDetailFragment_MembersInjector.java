/*
 * Sets the oneAppDataStore field of a CustomerDetailFragment. create wraps a Provider in a new
 * injector, and injectMembers takes one value from that provider and passes it to the static
 * setter.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public CustomerDetailFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new CustomerDetailFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    // Calls get on every injection, so whether fragments share one store depends on the provider's
    // scope, not on this class.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(CustomerDetailFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Writes the field directly from another class, so the field cannot be private in the
    // fragment; a null argument is stored unchanged.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
