/*
 * Supplies BounceBackRepo objects to Dagger: get asks the stored SecurePrefs provider for a value
 * on each call and passes it to newInstance, which constructs a fresh repo.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BounceBackRepo_Factory implements Factory<BounceBackRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public BounceBackRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BounceBackRepo get() {
    // Querying the provider here, not in the constructor, defers the SecurePrefs lookup until a
    // repo is requested.
    return newInstance(prefsProvider.get());
  }

  public static BounceBackRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new BounceBackRepo_Factory(prefsProvider);
  }

  public static BounceBackRepo newInstance(SecurePrefs prefs) {
    return new BounceBackRepo(prefs);
  }
}
