/*
 * Fills the OneAppDataStore field of an existing OnboardActivity. injectMembers() asks the
 * provider for a data store and passes it to the static setter. The static setter can also be
 * called directly with a value already resolved.
 */
package com.brilelor.oneapp.feature.onboard;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OnboardActivity_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OnboardActivity_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(OnboardActivity instance,
      OneAppDataStore oneAppDataStore) {
    // Assigns the field directly, so oneAppDataStore cannot be private, and it stays unset until
    // this runs on the instance.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
