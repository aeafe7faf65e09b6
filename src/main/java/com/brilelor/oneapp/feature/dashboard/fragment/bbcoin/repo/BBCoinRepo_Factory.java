/*
 * Builds BBCoinRepo objects for Dagger. Each get call resolves the SecurePrefs provider and passes
 * the result to newInstance, which constructs a fresh repo.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BBCoinRepo_Factory implements Factory<BBCoinRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public BBCoinRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BBCoinRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static BBCoinRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new BBCoinRepo_Factory(prefsProvider);
  }

  /**
   * Direct construction path for callers that already hold a SecurePrefs.
   */
  public static BBCoinRepo newInstance(SecurePrefs prefs) {
    return new BBCoinRepo(prefs);
  }
}
