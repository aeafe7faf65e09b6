/*
 * Assigns the oneAppDataStore field of an SLVideoDetailsActivity: injectMembers fetches a value
 * from the provider each time it runs and passes it to the static injectOneAppDataStore, which
 * writes the field directly.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SLVideoDetailsActivity_MembersInjector implements MembersInjector<SLVideoDetailsActivity> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public SLVideoDetailsActivity_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<SLVideoDetailsActivity> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new SLVideoDetailsActivity_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(SLVideoDetailsActivity instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(SLVideoDetailsActivity instance,
      OneAppDataStore oneAppDataStore) {
    // Direct assignment without a null check that replaces any previous value; the field must be
    // accessible from this package.
    instance.oneAppDataStore = oneAppDataStore;
  }
}
