/*
 * Dagger factory that builds a BBCoinHistoryRepo from a OneAppAPIs provider. Each get() resolves
 * the provider and hands the result to newInstance, so every call yields a new repository.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinhistory.repo;

import com.brilelor.oneapp.data.remote.OneAppAPIs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BBCoinHistoryRepo_Factory implements Factory<BBCoinHistoryRepo> {
  private final Provider<OneAppAPIs> apiUrlsProvider;

  public BBCoinHistoryRepo_Factory(Provider<OneAppAPIs> apiUrlsProvider) {
    this.apiUrlsProvider = apiUrlsProvider;
  }

  @Override
  public BBCoinHistoryRepo get() {
    return newInstance(apiUrlsProvider.get());
  }

  public static BBCoinHistoryRepo_Factory create(Provider<OneAppAPIs> apiUrlsProvider) {
    return new BBCoinHistoryRepo_Factory(apiUrlsProvider);
  }

  /**
   * Constructs directly and skips providers, for callers that already hold the APIs object.
   */
  public static BBCoinHistoryRepo newInstance(OneAppAPIs apiUrls) {
    return new BBCoinHistoryRepo(apiUrls);
  }
}
