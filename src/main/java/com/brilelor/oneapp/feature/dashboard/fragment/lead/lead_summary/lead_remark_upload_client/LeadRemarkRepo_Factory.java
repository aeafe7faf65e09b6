/*
 * Builds LeadRemarkRepo instances from a SecurePrefs provider, by instance get or by the static
 * newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.lead_remark_upload_client;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeadRemarkRepo_Factory implements Factory<LeadRemarkRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public LeadRemarkRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LeadRemarkRepo get() {
    // Fetches prefs on every call, so each get yields a new repo around whatever the provider
    // returns.
    return newInstance(prefsProvider.get());
  }

  public static LeadRemarkRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new LeadRemarkRepo_Factory(prefsProvider);
  }

  // Static wrapper over the constructor for callers that already hold SecurePrefs and need no
  // provider.
  public static LeadRemarkRepo newInstance(SecurePrefs prefs) {
    return new LeadRemarkRepo(prefs);
  }
}
