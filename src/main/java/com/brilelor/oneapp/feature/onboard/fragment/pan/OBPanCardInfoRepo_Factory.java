/*
 * Builds OBPanCardInfoRepo objects for Dagger: get pulls a SecurePrefs from the held provider and
 * passes it to newInstance, which calls the repo constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBPanCardInfoRepo_Factory implements Factory<OBPanCardInfoRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public OBPanCardInfoRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OBPanCardInfoRepo get() {
    // Each call constructs a new repo and asks the provider for prefs again.
    return newInstance(prefsProvider.get());
  }

  public static OBPanCardInfoRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new OBPanCardInfoRepo_Factory(prefsProvider);
  }

  public static OBPanCardInfoRepo newInstance(SecurePrefs prefs) {
    return new OBPanCardInfoRepo(prefs);
  }
}
