/*
 * Creates OBOTPVerifyVM instances for Dagger. get obtains an OBOTPVerifyRepo from the provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.brilelor.oneapp.feature.onboard.fragment.otpverify;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBOTPVerifyVM_Factory implements Factory<OBOTPVerifyVM> {
  private final Provider<OBOTPVerifyRepo> repositoryProvider;

  public OBOTPVerifyVM_Factory(Provider<OBOTPVerifyRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OBOTPVerifyVM get() {
    // Each get builds a fresh view model around whatever repo the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static OBOTPVerifyVM_Factory create(Provider<OBOTPVerifyRepo> repositoryProvider) {
    return new OBOTPVerifyVM_Factory(repositoryProvider);
  }

  public static OBOTPVerifyVM newInstance(OBOTPVerifyRepo repository) {
    // Builds the view model from an explicit repo with no provider involved.
    return new OBOTPVerifyVM(repository);
  }
}
