/*
 * Builds OBBankDetailsRepo instances for Dagger from a single SecurePrefs provider. The get method
 * resolves the provider and forwards the result to newInstance, which calls the repo constructor.
 * The create method just wraps the provider in a new factory.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OBBankDetailsRepo_Factory implements Factory<OBBankDetailsRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public OBBankDetailsRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OBBankDetailsRepo get() {
    // The provider is resolved on each call, so each get yields a new repo.
    return newInstance(prefsProvider.get());
  }

  public static OBBankDetailsRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new OBBankDetailsRepo_Factory(prefsProvider);
  }

  // Lets callers that already have a SecurePrefs build the repo without a provider.
  public static OBBankDetailsRepo newInstance(SecurePrefs prefs) {
    return new OBBankDetailsRepo(prefs);
  }
}
