/*
 * Builds InvoiceHistoryRepo objects for Dagger; get() resolves a SecurePrefs through the stored
 * provider and passes it to newInstance, which runs the repo constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceHistoryRepo_Factory implements Factory<InvoiceHistoryRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public InvoiceHistoryRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InvoiceHistoryRepo get() {
    // The provider is asked again on each call, so whether repos share one prefs object depends on
    // how SecurePrefs is bound.
    return newInstance(prefsProvider.get());
  }

  public static InvoiceHistoryRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new InvoiceHistoryRepo_Factory(prefsProvider);
  }

  /**
   * Callers that already have prefs can build a repo here without a provider.
   */
  public static InvoiceHistoryRepo newInstance(SecurePrefs prefs) {
    return new InvoiceHistoryRepo(prefs);
  }
}
