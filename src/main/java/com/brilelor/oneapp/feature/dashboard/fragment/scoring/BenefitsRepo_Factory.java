/*
 * Builds a BenefitsRepo for Dagger. get() takes a SecurePrefs from the provider it was given and
 * passes it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsRepo_Factory implements Factory<BenefitsRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public BenefitsRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BenefitsRepo get() {
    // newInstance always calls the constructor, so a fresh repo comes back each time unless the
    // provider's scope caches the result.
    return newInstance(prefsProvider.get());
  }

  public static BenefitsRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new BenefitsRepo_Factory(prefsProvider);
  }

  public static BenefitsRepo newInstance(SecurePrefs prefs) {
    return new BenefitsRepo(prefs);
  }
}
