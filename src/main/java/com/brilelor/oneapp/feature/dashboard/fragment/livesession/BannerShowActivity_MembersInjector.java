/*
 * Fills the dataStore field of a BannerShowActivity from a Dagger provider. injectMembers fetches
 * a OneAppDataStore and passes it to injectDataStore. The static injectDataStore can also be
 * called on its own.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerShowActivity_MembersInjector implements MembersInjector<BannerShowActivity> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  public BannerShowActivity_MembersInjector(Provider<OneAppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<BannerShowActivity> create(
      Provider<OneAppDataStore> dataStoreProvider) {
    return new BannerShowActivity_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(BannerShowActivity instance) {
    // Queries the provider on each injection, so sharing of the data store follows the provider's
    // scope.
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(BannerShowActivity instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
