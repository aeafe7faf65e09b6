/*
 * Builds an OBOnboardRepo for dependency injection from two providers, one for SecurePrefs and one
 * for OneAppDataStore. create() wraps both providers, and newInstance() builds from values already
 * resolved. The constructor and newInstance() take their arguments in the order prefs, then data
 * store.
 */
package com.brilelor.oneapp.feature.onboard;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBOnboardRepo_Factory implements Factory<OBOnboardRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  private final Provider<OneAppDataStore> dataStoreProvider;

  public OBOnboardRepo_Factory(Provider<SecurePrefs> prefsProvider,
      Provider<OneAppDataStore> dataStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OBOnboardRepo get() {
    // Each call asks both providers for a value, prefs first, and builds a new repo from them.
    return newInstance(prefsProvider.get(), dataStoreProvider.get());
  }

  public static OBOnboardRepo_Factory create(Provider<SecurePrefs> prefsProvider,
      Provider<OneAppDataStore> dataStoreProvider) {
    return new OBOnboardRepo_Factory(prefsProvider, dataStoreProvider);
  }

  public static OBOnboardRepo newInstance(SecurePrefs prefs, OneAppDataStore dataStore) {
    return new OBOnboardRepo(prefs, dataStore);
  }
}
