/*
 * Supplies DMTViewModel objects to Dagger: get() first resolves a DMTRepo through the repo
 * provider, then newInstance hands it to the view model constructor.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DMTViewModel_Factory implements Factory<DMTViewModel> {
  private final Provider<DMTRepo> repoProvider;

  public DMTViewModel_Factory(Provider<DMTRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DMTViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static DMTViewModel_Factory create(Provider<DMTRepo> repoProvider) {
    return new DMTViewModel_Factory(repoProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a DMTRepo.
   */
  public static DMTViewModel newInstance(DMTRepo repo) {
    return new DMTViewModel(repo);
  }
}
