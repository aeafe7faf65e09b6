/*
 * Builds CustomerDetailsRepo instances for the dependency graph from a SecurePrefs provider,
 * either per get call or through the static newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerDetailsRepo_Factory implements Factory<CustomerDetailsRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public CustomerDetailsRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CustomerDetailsRepo get() {
    // Reads prefs from the provider on each call, so every get returns a new repo.
    return newInstance(prefsProvider.get());
  }

  public static CustomerDetailsRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new CustomerDetailsRepo_Factory(prefsProvider);
  }

  // Static constructor wrapper that lets a caller already holding SecurePrefs build the repo
  // without any provider.
  public static CustomerDetailsRepo newInstance(SecurePrefs prefs) {
    return new CustomerDetailsRepo(prefs);
  }
}
