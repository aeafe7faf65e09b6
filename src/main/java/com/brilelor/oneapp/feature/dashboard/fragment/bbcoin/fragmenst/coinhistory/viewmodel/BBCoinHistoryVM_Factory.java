/*
 * Dagger factory for BBCoinHistoryVM. create() wraps a BBCoinRepo provider, and each get() pulls a
 * repository from it and builds a new view model through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.viewmodel;

import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.repo.BBCoinRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BBCoinHistoryVM_Factory implements Factory<BBCoinHistoryVM> {
  private final Provider<BBCoinRepo> repositoryProvider;

  public BBCoinHistoryVM_Factory(Provider<BBCoinRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BBCoinHistoryVM get() {
    // The provider is resolved on every call, so its own scoping decides whether view models share
    // one repository.
    return newInstance(repositoryProvider.get());
  }

  public static BBCoinHistoryVM_Factory create(Provider<BBCoinRepo> repositoryProvider) {
    return new BBCoinHistoryVM_Factory(repositoryProvider);
  }

  public static BBCoinHistoryVM newInstance(BBCoinRepo repository) {
    return new BBCoinHistoryVM(repository);
  }
}
