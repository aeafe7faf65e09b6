/*
 * Dagger Factory that builds a GameRepo from the SecurePrefs supplied by its Provider. get() and
 * newInstance share one construction path.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.repo;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepo_Factory implements Factory<GameRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public GameRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GameRepo get() {
    // A new GameRepo is built on every get(); any sharing comes from whatever scope wraps this
    // factory.
    return newInstance(prefsProvider.get());
  }

  public static GameRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new GameRepo_Factory(prefsProvider);
  }

  /**
   * Usable directly when a SecurePrefs is already in hand, bypassing the provider.
   */
  public static GameRepo newInstance(SecurePrefs prefs) {
    return new GameRepo(prefs);
  }
}
