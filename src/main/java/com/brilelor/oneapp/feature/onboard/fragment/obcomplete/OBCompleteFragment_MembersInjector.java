/*
 * Supplies an OBCompleteFragment with its OneAppDataStore. injectMembers fetches one store from
 * the provider and delegates to injectOneAppDataStore, which only assigns the field.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBCompleteFragment_MembersInjector implements MembersInjector<OBCompleteFragment> {
  /**
   * Queried once per injectMembers call. The provider's binding determines whether fragments share
   * one store.
   */
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBCompleteFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBCompleteFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBCompleteFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBCompleteFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OBCompleteFragment instance,
      OneAppDataStore oneAppDataStore) {
    // Written directly from another class, so the fragment's field must not be private. Tests can
    // call this with any store and skip the provider.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
