/*
 * Creates CreateLeadRepo objects that depend on SecurePrefs. get() fetches prefs from the provider
 * on every call and hands them to newInstance, which runs the constructor, so each get() yields a
 * new repo; create() only wraps a provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.create_lead;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLeadRepo_Factory implements Factory<CreateLeadRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public CreateLeadRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CreateLeadRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static CreateLeadRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new CreateLeadRepo_Factory(prefsProvider);
  }

  public static CreateLeadRepo newInstance(SecurePrefs prefs) {
    return new CreateLeadRepo(prefs);
  }
}
