/*
 * Builds OBFinalScreenRepo objects for Dagger: get pulls a SecurePrefs from the stored provider
 * and passes it to newInstance, which calls the repo constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBFinalScreenRepo_Factory implements Factory<OBFinalScreenRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public OBFinalScreenRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OBFinalScreenRepo get() {
    // Each call constructs a new repo and asks the provider for prefs again.
    return newInstance(prefsProvider.get());
  }

  public static OBFinalScreenRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new OBFinalScreenRepo_Factory(prefsProvider);
  }

  public static OBFinalScreenRepo newInstance(SecurePrefs prefs) {
    return new OBFinalScreenRepo(prefs);
  }
}
