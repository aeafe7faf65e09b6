/*
 * Builds a PriceGridRepo for Dagger. get() takes a SecurePrefs from the provider it was given and
 * passes it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.price;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceGridRepo_Factory implements Factory<PriceGridRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public PriceGridRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PriceGridRepo get() {
    // newInstance always calls the constructor, so each get() yields a fresh repo, and any sharing
    // has to come from scoping outside this class.
    return newInstance(prefsProvider.get());
  }

  public static PriceGridRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new PriceGridRepo_Factory(prefsProvider);
  }

  public static PriceGridRepo newInstance(SecurePrefs prefs) {
    return new PriceGridRepo(prefs);
  }
}
