/*
 * Writes a OneAppDataStore into a CreateLeadFragment's oneAppDataStore field. injectMembers asks
 * the provider kept from construction for a store on each call and passes it to the static
 * injectOneAppDataStore, which does the assignment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLeadFragment_MembersInjector implements MembersInjector<CreateLeadFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public CreateLeadFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<CreateLeadFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new CreateLeadFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(CreateLeadFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  /**
   * Assigns the field directly, so oneAppDataStore must not be private in CreateLeadFragment and
   * must stay visible from this package.
   */
  public static void injectOneAppDataStore(CreateLeadFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
