/*
 * Builds LearningSessionRepo objects for Dagger. create just stores a SecurePrefs provider. get
 * pulls a SecurePrefs from it and passes it to newInstance, which calls the repo's constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningSessionRepo_Factory implements Factory<LearningSessionRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public LearningSessionRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LearningSessionRepo get() {
    // Each get call constructs a fresh repo and fetches prefs again.
    return newInstance(prefsProvider.get());
  }

  public static LearningSessionRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new LearningSessionRepo_Factory(prefsProvider);
  }

  public static LearningSessionRepo newInstance(SecurePrefs prefs) {
    return new LearningSessionRepo(prefs);
  }
}
