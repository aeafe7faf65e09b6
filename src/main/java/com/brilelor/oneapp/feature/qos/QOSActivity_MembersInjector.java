/*
 * Fills a QOSActivity's OneAppDataStore and SecurePrefs fields. injectMembers takes one instance
 * from each provider, data store first, and assigns them through the static setters. Each setter
 * can also be used on its own to set a single field.
 */
package com.brilelor.oneapp.feature.qos;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QOSActivity_MembersInjector implements MembersInjector<QOSActivity> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  public QOSActivity_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  public static MembersInjector<QOSActivity> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<SecurePrefs> securePrefsProvider) {
    return new QOSActivity_MembersInjector(oneAppDataStoreProvider, securePrefsProvider);
  }

  @Override
  public void injectMembers(QOSActivity instance) {
    // Both providers are queried on every injection, so a new activity instance gets whatever the
    // providers' scoping returns.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
    injectSecurePrefs(instance, securePrefsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectOneAppDataStore(QOSActivity instance, OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }

  public static void injectSecurePrefs(QOSActivity instance, SecurePrefs securePrefs) {
    instance.securePrefs = securePrefs;
  }
}
