package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import com.brilelor.oneapp.common.OneApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class MyNetworkFragment_MembersInjector implements MembersInjector<MyNetworkFragment> {
  private final Provider<OneApplication> applicationProvider;

  /**
   * @generated
   */
  public MyNetworkFragment_MembersInjector(Provider<OneApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * @generated
   */
  public static MembersInjector<MyNetworkFragment> create(
      Provider<OneApplication> applicationProvider) {
    return new MyNetworkFragment_MembersInjector(applicationProvider);
  }

  /**
   * @generated
   */
  @Override
  public void injectMembers(MyNetworkFragment instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * @generated
   */
  public static void injectApplication(MyNetworkFragment instance, OneApplication application) {
    instance.application = application;
  }
}
