/*
 * Fills the dataStore and prefs fields of a LiveSessionFragment from two Dagger providers.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * The setters can also be used separately.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSessionFragment_MembersInjector implements MembersInjector<LiveSessionFragment> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  private final Provider<SecurePrefs> prefsProvider;

  public LiveSessionFragment_MembersInjector(Provider<OneAppDataStore> dataStoreProvider,
      Provider<SecurePrefs> prefsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LiveSessionFragment> create(
      Provider<OneAppDataStore> dataStoreProvider, Provider<SecurePrefs> prefsProvider) {
    return new LiveSessionFragment_MembersInjector(dataStoreProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LiveSessionFragment instance) {
    // Sets dataStore before prefs. The fragment sees both only after injectMembers returns, and
    // each call fetches fresh values from the providers.
    injectDataStore(instance, dataStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectDataStore(LiveSessionFragment instance, OneAppDataStore dataStore) {
    // Plain assignment; the field must not be private for this class to reach it.
    instance.dataStore = dataStore;
  }

  public static void injectPrefs(LiveSessionFragment instance, SecurePrefs prefs) {
    // Plain assignment with no check, so whatever the provider returns is stored.
    instance.prefs = prefs;
  }
}
