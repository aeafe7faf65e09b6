/*
 * Builds CoinVM objects for Dagger from two providers, one for CoinRedeemRepo and one for
 * OneApplication. The get method resolves both providers on every call and forwards them to
 * newInstance, so each call produces a new CoinVM. The static create and newInstance methods give
 * callers both the provider-based path and the direct path.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem;

import com.brilelor.oneapp.common.OneApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinVM_Factory implements Factory<CoinVM> {
  private final Provider<CoinRedeemRepo> coinRedeemRepoProvider;

  private final Provider<OneApplication> applicationProvider;

  public CoinVM_Factory(Provider<CoinRedeemRepo> coinRedeemRepoProvider,
      Provider<OneApplication> applicationProvider) {
    this.coinRedeemRepoProvider = coinRedeemRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoinVM get() {
    // The repo is fetched before the application, which is the order the CoinVM constructor takes
    // them.
    return newInstance(coinRedeemRepoProvider.get(), applicationProvider.get());
  }

  public static CoinVM_Factory create(Provider<CoinRedeemRepo> coinRedeemRepoProvider,
      Provider<OneApplication> applicationProvider) {
    return new CoinVM_Factory(coinRedeemRepoProvider, applicationProvider);
  }

  public static CoinVM newInstance(CoinRedeemRepo coinRedeemRepo, OneApplication application) {
    return new CoinVM(coinRedeemRepo, application);
  }
}
