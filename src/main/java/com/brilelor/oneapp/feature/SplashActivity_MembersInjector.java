/*
 * Fills three fields of a SplashActivity from providers: dataStore, application and securePrefs.
 * create packages the providers. injectMembers draws one value from each provider and assigns it
 * through a static inject method, and those methods can also set a single field directly. Values
 * are written straight into the activity's fields, so those fields must stay non-private and
 * reachable from this package.
 */
package com.brilelor.oneapp.feature;

import com.brilelor.oneapp.common.OneApplication;
import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  private final Provider<OneApplication> applicationProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  public SplashActivity_MembersInjector(Provider<OneAppDataStore> dataStoreProvider,
      Provider<OneApplication> applicationProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.applicationProvider = applicationProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<OneAppDataStore> dataStoreProvider, Provider<OneApplication> applicationProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    return new SplashActivity_MembersInjector(dataStoreProvider, applicationProvider, securePrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in the order dataStore, application, securePrefs. If a provider throws,
    // fields already set keep their new values and later ones are left untouched.
    injectDataStore(instance, dataStoreProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSecurePrefs(instance, securePrefsProvider.get());
  }

  /**
   * A plain field write with no provider involved, for callers that already hold the value.
   */
  public static void injectDataStore(SplashActivity instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectApplication(SplashActivity instance, OneApplication application) {
    instance.application = application;
  }

  public static void injectSecurePrefs(SplashActivity instance, SecurePrefs securePrefs) {
    instance.securePrefs = securePrefs;
  }
}
