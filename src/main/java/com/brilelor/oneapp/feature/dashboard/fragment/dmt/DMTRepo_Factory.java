/*
 * Supplies DMTRepo objects to Dagger from a SecurePrefs provider: get() asks the provider for
 * prefs and passes them to newInstance, which calls the DMTRepo constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DMTRepo_Factory implements Factory<DMTRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public DMTRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DMTRepo get() {
    // A new DMTRepo is built on every call, and nothing is cached here.
    return newInstance(prefsProvider.get());
  }

  public static DMTRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new DMTRepo_Factory(prefsProvider);
  }

  public static DMTRepo newInstance(SecurePrefs prefs) {
    return new DMTRepo(prefs);
  }
}
