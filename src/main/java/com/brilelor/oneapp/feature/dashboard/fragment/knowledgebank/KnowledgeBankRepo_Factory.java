/*
 * Creates KnowledgeBankRepo objects for Dagger: get() pulls SecurePrefs from the stored provider
 * and passes them to newInstance, which runs the repo constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBankRepo_Factory implements Factory<KnowledgeBankRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public KnowledgeBankRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public KnowledgeBankRepo get() {
    // A new repo results from each call; the factory keeps no instance.
    return newInstance(prefsProvider.get());
  }

  public static KnowledgeBankRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new KnowledgeBankRepo_Factory(prefsProvider);
  }

  /**
   * Builds a repo straight from prefs, for callers that do not go through a provider.
   */
  public static KnowledgeBankRepo newInstance(SecurePrefs prefs) {
    return new KnowledgeBankRepo(prefs);
  }
}
