/*
 * Builds a TargetRepo for dependency injection, asking its provider for a SecurePrefs on each
 * get(). create() wraps a provider, and newInstance() builds from a SecurePrefs already resolved.
 */
package com.brilelor.oneapp.feature.monthly_target;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetRepo_Factory implements Factory<TargetRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public TargetRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TargetRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static TargetRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new TargetRepo_Factory(prefsProvider);
  }

  public static TargetRepo newInstance(SecurePrefs prefs) {
    return new TargetRepo(prefs);
  }
}
