/*
 * Supplies CommissionRepo objects to Dagger: get obtains a SecurePrefs from the stored provider
 * and passes it to newInstance, so every get call constructs a separate repo.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionRepo_Factory implements Factory<CommissionRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public CommissionRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CommissionRepo get() {
    // The provider is queried on each call, not once in the constructor.
    return newInstance(prefsProvider.get());
  }

  public static CommissionRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new CommissionRepo_Factory(prefsProvider);
  }

  public static CommissionRepo newInstance(SecurePrefs prefs) {
    return new CommissionRepo(prefs);
  }
}
