/*
 * Fills the application field of a BBCouponsFragment under Dagger's MembersInjector contract. Each
 * injectMembers call asks the provider for one OneApplication and passes it to the static
 * injectApplication. Code that already holds both objects can call injectApplication directly.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon;

import com.brilelor.oneapp.common.OneApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BBCouponsFragment_MembersInjector implements MembersInjector<BBCouponsFragment> {
  private final Provider<OneApplication> applicationProvider;

  public BBCouponsFragment_MembersInjector(Provider<OneApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BBCouponsFragment> create(
      Provider<OneApplication> applicationProvider) {
    return new BBCouponsFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BBCouponsFragment instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(BBCouponsFragment instance, OneApplication application) {
    // This is a plain field write, so the field must be non-private and in this package.
    instance.application = application;
  }
}
