/*
 * Creates LeadSearchRepo objects that depend on SecurePrefs. get() fetches prefs from the provider
 * on every call and hands them to newInstance, which runs the constructor, so each get() yields a
 * new repo; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadSearchRepo_Factory implements Factory<LeadSearchRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public LeadSearchRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LeadSearchRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static LeadSearchRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new LeadSearchRepo_Factory(prefsProvider);
  }

  public static LeadSearchRepo newInstance(SecurePrefs prefs) {
    return new LeadSearchRepo(prefs);
  }
}
