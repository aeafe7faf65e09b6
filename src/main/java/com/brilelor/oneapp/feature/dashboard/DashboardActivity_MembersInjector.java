/*
 * Fills four fields of a DashboardActivity: securePref, application, dataStore and
 * oneAppDataStore. injectMembers reads one value from each of the four providers in that order and
 * assigns it through a static setter. dataStore and oneAppDataStore have the same type but come
 * from separate providers, so the two fields hold the same object only if the OneAppDataStore
 * binding hands out one shared instance.
 */
package com.brilelor.oneapp.feature.dashboard;

import com.brilelor.oneapp.common.OneApplication;
import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<SecurePrefs> securePrefProvider;

  private final Provider<OneApplication> applicationProvider;

  private final Provider<OneAppDataStore> dataStoreProvider;

  // A second OneAppDataStore provider, kept apart from dataStoreProvider because it fills a
  // different field.
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public DashboardActivity_MembersInjector(Provider<SecurePrefs> securePrefProvider,
      Provider<OneApplication> applicationProvider, Provider<OneAppDataStore> dataStoreProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.securePrefProvider = securePrefProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SecurePrefs> securePrefProvider, Provider<OneApplication> applicationProvider,
      Provider<OneAppDataStore> dataStoreProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new DashboardActivity_MembersInjector(securePrefProvider, applicationProvider, dataStoreProvider, oneAppDataStoreProvider);
  }

  // Fields are assigned in constructor-parameter order. Each provider is read on every call, so
  // calling this again may replace existing values.
  @Override
  public void injectMembers(DashboardActivity instance) {
    injectSecurePref(instance, securePrefProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectSecurePref(DashboardActivity instance, SecurePrefs securePref) {
    instance.securePref = securePref;
  }

  public static void injectApplication(DashboardActivity instance, OneApplication application) {
    instance.application = application;
  }

  // Sets only dataStore; oneAppDataStore is set separately by injectOneAppDataStore.
  public static void injectDataStore(DashboardActivity instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  // Writes the activity field directly, so it must stay non-private and keep this name.
  public static void injectOneAppDataStore(DashboardActivity instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
