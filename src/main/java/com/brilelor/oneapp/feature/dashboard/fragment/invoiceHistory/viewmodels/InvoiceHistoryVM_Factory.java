/*
 * Builds InvoiceHistoryVM objects for Dagger: get() resolves an InvoiceHistoryRepo through the
 * stored provider, then newInstance passes that repo to the view model constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.viewmodels;

import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.InvoiceHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceHistoryVM_Factory implements Factory<InvoiceHistoryVM> {
  private final Provider<InvoiceHistoryRepo> repoProvider;

  public InvoiceHistoryVM_Factory(Provider<InvoiceHistoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvoiceHistoryVM get() {
    // Each call yields a new view model, and the repo comes from whatever scope the provider is
    // bound in.
    return newInstance(repoProvider.get());
  }

  public static InvoiceHistoryVM_Factory create(Provider<InvoiceHistoryRepo> repoProvider) {
    return new InvoiceHistoryVM_Factory(repoProvider);
  }

  /**
   * Builds the view model from a repo the caller already holds.
   */
  public static InvoiceHistoryVM newInstance(InvoiceHistoryRepo repo) {
    return new InvoiceHistoryVM(repo);
  }
}
