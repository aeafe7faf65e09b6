/*
 * Fills the oneAppDataStore and securePrefs fields of an AuthOTPVerifyFragment. injectMembers
 * reads one value from each provider and routes it through a static setter. The setters assign the
 * fields directly, so the fragment must keep them non-private and under these names.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthOTPVerifyFragment_MembersInjector implements MembersInjector<AuthOTPVerifyFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  public AuthOTPVerifyFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  public static MembersInjector<AuthOTPVerifyFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<SecurePrefs> securePrefsProvider) {
    return new AuthOTPVerifyFragment_MembersInjector(oneAppDataStoreProvider, securePrefsProvider);
  }

  // The data store is set first, then secure prefs. Each call fetches fresh provider values, so a
  // second call can overwrite both fields.
  @Override
  public void injectMembers(AuthOTPVerifyFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
    injectSecurePrefs(instance, securePrefsProvider.get());
  }

  // Direct assignment with no null check; a null from the provider would be stored unchanged.
  public static void injectOneAppDataStore(AuthOTPVerifyFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }

  // Usable alone to give the fragment a specific SecurePrefs without going through the providers.
  public static void injectSecurePrefs(AuthOTPVerifyFragment instance, SecurePrefs securePrefs) {
    instance.securePrefs = securePrefs;
  }
}
