/*
 * Creates LeadSummaryRepo objects that depend on SecurePrefs. get() fetches prefs from the
 * provider on every call and hands them to newInstance, which runs the constructor, so each get()
 * yields a new repo; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadSummaryRepo_Factory implements Factory<LeadSummaryRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public LeadSummaryRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LeadSummaryRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static LeadSummaryRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new LeadSummaryRepo_Factory(prefsProvider);
  }

  public static LeadSummaryRepo newInstance(SecurePrefs prefs) {
    return new LeadSummaryRepo(prefs);
  }
}
