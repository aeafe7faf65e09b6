/*
 * Supplies DigitalDukanRepo objects to Dagger: get fetches a SecurePrefs from the stored provider
 * and passes it to newInstance, which constructs a new repo each time.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalDukanRepo_Factory implements Factory<DigitalDukanRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public DigitalDukanRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DigitalDukanRepo get() {
    // Resolving SecurePrefs here defers the lookup until a repo is actually requested.
    return newInstance(prefsProvider.get());
  }

  public static DigitalDukanRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new DigitalDukanRepo_Factory(prefsProvider);
  }

  public static DigitalDukanRepo newInstance(SecurePrefs prefs) {
    return new DigitalDukanRepo(prefs);
  }
}
