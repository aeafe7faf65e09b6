/*
 * Fills an OBGreetingFragment's oneAppDataStore field for Dagger. injectMembers takes one store
 * from the provider and passes it to the static injectOneAppDataStore, which only assigns the
 * field.
 */
package com.brilelor.oneapp.feature.onboard.fragment.gretting;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBGreetingFragment_MembersInjector implements MembersInjector<OBGreetingFragment> {
  /**
   * This provider is queried on every injectMembers call. Its binding decides whether repeated
   * calls share one store or get new ones.
   */
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBGreetingFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBGreetingFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBGreetingFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBGreetingFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OBGreetingFragment instance,
      OneAppDataStore oneAppDataStore) {
    // The assignment is made from outside the fragment, so the field cannot be private. Calling
    // this directly with a chosen store skips the provider.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
