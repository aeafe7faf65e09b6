/*
 * Fills the application field of a CoinRedeemFragment under Dagger's MembersInjector contract.
 * Each injectMembers call asks the provider for one OneApplication and passes it to the static
 * injectApplication. Code that already holds both objects can call injectApplication directly.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem;

import com.brilelor.oneapp.common.OneApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinRedeemFragment_MembersInjector implements MembersInjector<CoinRedeemFragment> {
  private final Provider<OneApplication> applicationProvider;

  public CoinRedeemFragment_MembersInjector(Provider<OneApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CoinRedeemFragment> create(
      Provider<OneApplication> applicationProvider) {
    return new CoinRedeemFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CoinRedeemFragment instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(CoinRedeemFragment instance, OneApplication application) {
    // This is a plain field write, so the field must be non-private and in this package.
    instance.application = application;
  }
}
