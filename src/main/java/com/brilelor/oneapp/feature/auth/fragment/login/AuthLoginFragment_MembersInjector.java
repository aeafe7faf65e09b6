/*
 * Fills the oneAppDataStore and prefs fields of an AuthLoginFragment. injectMembers reads each
 * provider once and assigns the values through the static helpers. The helpers write the fields
 * directly, so those fields must stay visible to this package.
 */
package com.brilelor.oneapp.feature.auth.fragment.login;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthLoginFragment_MembersInjector implements MembersInjector<AuthLoginFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  private final Provider<SecurePrefs> prefsProvider;

  public AuthLoginFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider,
      Provider<SecurePrefs> prefsProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AuthLoginFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<SecurePrefs> prefsProvider) {
    return new AuthLoginFragment_MembersInjector(oneAppDataStoreProvider, prefsProvider);
  }

  // Data store is assigned before prefs. Each call reads the providers again, so injecting twice
  // may replace the fields with new instances.
  @Override
  public void injectMembers(AuthLoginFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // Plain field assignment with no null check; whatever the provider returns is stored as is.
  public static void injectOneAppDataStore(AuthLoginFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }

  // Can also be called on its own to swap in a different SecurePrefs, for example in tests.
  public static void injectPrefs(AuthLoginFragment instance, SecurePrefs prefs) {
    instance.prefs = prefs;
  }
}
