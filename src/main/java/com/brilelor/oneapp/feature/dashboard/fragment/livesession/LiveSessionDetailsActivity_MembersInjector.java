/*
 * Fills the dataStore and prefs fields of a LiveSessionDetailsActivity from two Dagger providers.
 * create stores the providers. injectMembers fetches a OneAppDataStore and a SecurePrefs and hands
 * each to its static setter. The setters can also be called on their own, for example to set one
 * field by hand.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSessionDetailsActivity_MembersInjector implements MembersInjector<LiveSessionDetailsActivity> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  private final Provider<SecurePrefs> prefsProvider;

  public LiveSessionDetailsActivity_MembersInjector(Provider<OneAppDataStore> dataStoreProvider,
      Provider<SecurePrefs> prefsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LiveSessionDetailsActivity> create(
      Provider<OneAppDataStore> dataStoreProvider, Provider<SecurePrefs> prefsProvider) {
    return new LiveSessionDetailsActivity_MembersInjector(dataStoreProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LiveSessionDetailsActivity instance) {
    // The data store is set first and the prefs second. Each provider is queried anew on every
    // injectMembers call.
    injectDataStore(instance, dataStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectDataStore(LiveSessionDetailsActivity instance,
      OneAppDataStore dataStore) {
    // A direct field write, so dataStore must be visible to this class.
    instance.dataStore = dataStore;
  }

  public static void injectPrefs(LiveSessionDetailsActivity instance, SecurePrefs prefs) {
    // A direct field write with no null check; a null from the provider lands in the field as is.
    instance.prefs = prefs;
  }
}
