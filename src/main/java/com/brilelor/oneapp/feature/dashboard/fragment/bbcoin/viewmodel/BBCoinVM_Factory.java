/*
 * Builds BBCoinVM objects for Dagger from a single BBCoinRepo provider. Each get call resolves
 * that provider and passes the repo to newInstance, so every call yields a new view model.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.viewmodel;

import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo.BBCoinRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BBCoinVM_Factory implements Factory<BBCoinVM> {
  private final Provider<BBCoinRepo> repositoryProvider;

  public BBCoinVM_Factory(Provider<BBCoinRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BBCoinVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static BBCoinVM_Factory create(Provider<BBCoinRepo> repositoryProvider) {
    return new BBCoinVM_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repo construct the view model without a provider.
   */
  public static BBCoinVM newInstance(BBCoinRepo repository) {
    return new BBCoinVM(repository);
  }
}
