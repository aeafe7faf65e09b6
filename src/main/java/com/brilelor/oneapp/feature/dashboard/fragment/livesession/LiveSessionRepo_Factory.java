/*
 * Builds LiveSessionRepo objects for Dagger. get fetches a SecurePrefs from the stored provider
 * and passes it to newInstance, which calls the constructor. create only wraps the provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSessionRepo_Factory implements Factory<LiveSessionRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public LiveSessionRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LiveSessionRepo get() {
    // A new repo is constructed on every call.
    return newInstance(prefsProvider.get());
  }

  public static LiveSessionRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new LiveSessionRepo_Factory(prefsProvider);
  }

  public static LiveSessionRepo newInstance(SecurePrefs prefs) {
    return new LiveSessionRepo(prefs);
  }
}
