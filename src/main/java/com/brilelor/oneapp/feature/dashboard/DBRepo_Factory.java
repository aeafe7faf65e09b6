/*
 * Builds DBRepo objects for Dagger. get pulls a data store and a SecurePrefs from their providers
 * and passes them to newInstance, which always constructs a new DBRepo. create only keeps the
 * providers for later calls.
 */
package com.brilelor.oneapp.feature.dashboard;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DBRepo_Factory implements Factory<DBRepo> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  private final Provider<SecurePrefs> prefsProvider;

  public DBRepo_Factory(Provider<OneAppDataStore> dataStoreProvider,
      Provider<SecurePrefs> prefsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  // Arguments follow DBRepo's constructor order: data store, then prefs.
  @Override
  public DBRepo get() {
    return newInstance(dataStoreProvider.get(), prefsProvider.get());
  }

  public static DBRepo_Factory create(Provider<OneAppDataStore> dataStoreProvider,
      Provider<SecurePrefs> prefsProvider) {
    return new DBRepo_Factory(dataStoreProvider, prefsProvider);
  }

  // Lets callers build a DBRepo from concrete values without providers.
  public static DBRepo newInstance(OneAppDataStore dataStore, SecurePrefs prefs) {
    return new DBRepo(dataStore, prefs);
  }
}
