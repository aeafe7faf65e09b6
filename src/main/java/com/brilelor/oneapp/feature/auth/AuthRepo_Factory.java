/*
 * Builds AuthRepo objects for Dagger. create only stores the three providers and resolves nothing.
 * Each get pulls one value from every provider and hands them to newInstance, which always calls
 * the AuthRepo constructor, so every get returns a new AuthRepo.
 */
package com.brilelor.oneapp.feature.auth;

import com.brilelor.oneapp.common.OneApplication;
import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<OneAppAPIs> apisWithoutTokenProvider;

  private final Provider<SecurePrefs> prefsProvider;

  private final Provider<OneApplication> applicationProvider;

  public AuthRepo_Factory(Provider<OneAppAPIs> apisWithoutTokenProvider,
      Provider<SecurePrefs> prefsProvider, Provider<OneApplication> applicationProvider) {
    this.apisWithoutTokenProvider = apisWithoutTokenProvider;
    this.prefsProvider = prefsProvider;
    this.applicationProvider = applicationProvider;
  }

  // Provider values are read in constructor order (APIs, prefs, application). Reordering the
  // parameters of AuthRepo's constructor means changing this call and newInstance together.
  @Override
  public AuthRepo get() {
    return newInstance(apisWithoutTokenProvider.get(), prefsProvider.get(), applicationProvider.get());
  }

  public static AuthRepo_Factory create(Provider<OneAppAPIs> apisWithoutTokenProvider,
      Provider<SecurePrefs> prefsProvider, Provider<OneApplication> applicationProvider) {
    return new AuthRepo_Factory(apisWithoutTokenProvider, prefsProvider, applicationProvider);
  }

  // Static entry point for callers that already hold the dependencies, so they can build an
  // AuthRepo without wrapping them in providers.
  public static AuthRepo newInstance(OneAppAPIs apisWithoutToken, SecurePrefs prefs,
      OneApplication application) {
    return new AuthRepo(apisWithoutToken, prefs, application);
  }
}
