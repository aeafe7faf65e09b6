/*
 * Fills AdapterRe's dataStore field when Dagger injects the adapter's members. On each call,
 * injectMembers asks the Provider for a value and hands it to the static setter, which writes the
 * package-visible field directly.
 */
package com.brilelor.oneapp.common.brightcove;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterRe_MembersInjector implements MembersInjector<AdapterRe> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  public AdapterRe_MembersInjector(Provider<OneAppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<AdapterRe> create(Provider<OneAppDataStore> dataStoreProvider) {
    return new AdapterRe_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(AdapterRe instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(AdapterRe instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
