/*
 * Creates OBAddressProofRepo instances for Dagger from a SecurePrefs provider and a
 * OneAppDataStore provider. The get method resolves both providers and delegates to newInstance.
 * newInstance calls the repo constructor with the prefs first and the data store second. The
 * create method just wraps the two providers in a new factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.addressproof;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBAddressProofRepo_Factory implements Factory<OBAddressProofRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  private final Provider<OneAppDataStore> dataStoreProvider;

  public OBAddressProofRepo_Factory(Provider<SecurePrefs> prefsProvider,
      Provider<OneAppDataStore> dataStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OBAddressProofRepo get() {
    // Each call resolves both providers again, so whether repos share prefs or a data store
    // depends on how those bindings are scoped.
    return newInstance(prefsProvider.get(), dataStoreProvider.get());
  }

  public static OBAddressProofRepo_Factory create(Provider<SecurePrefs> prefsProvider,
      Provider<OneAppDataStore> dataStoreProvider) {
    return new OBAddressProofRepo_Factory(prefsProvider, dataStoreProvider);
  }

  // Takes dependencies that are already resolved, letting callers build a repo without any
  // providers.
  public static OBAddressProofRepo newInstance(SecurePrefs prefs, OneAppDataStore dataStore) {
    return new OBAddressProofRepo(prefs, dataStore);
  }
}
