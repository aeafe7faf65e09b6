/*
 * Supplies SelfLearningRepo instances: get() takes a SecurePrefs from the held provider and passes
 * it to newInstance, which calls the constructor, so every get() call builds a new repo.
 */
package com.brilelor.oneapp.feature.selflearning;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfLearningRepo_Factory implements Factory<SelfLearningRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public SelfLearningRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SelfLearningRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static SelfLearningRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new SelfLearningRepo_Factory(prefsProvider);
  }

  /**
   * Static path for callers that already hold a SecurePrefs and need no provider.
   */
  public static SelfLearningRepo newInstance(SecurePrefs prefs) {
    return new SelfLearningRepo(prefs);
  }
}
