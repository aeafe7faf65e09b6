package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @generated
 */
public final class MyNetworkVM_Factory implements Factory<MyNetworkVM> {
  private final Provider<MyNetworkRepo> repoProvider;

  /**
   * @generated
   */
  public MyNetworkVM_Factory(Provider<MyNetworkRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * @generated
   */
  @Override
  public MyNetworkVM get() {
    return newInstance(repoProvider.get());
  }

  /**
   * @generated
   */
  public static MyNetworkVM_Factory create(Provider<MyNetworkRepo> repoProvider) {
    return new MyNetworkVM_Factory(repoProvider);
  }

  /**
   * @generated
   */
  public static MyNetworkVM newInstance(MyNetworkRepo repo) {
    return new MyNetworkVM(repo);
  }
}
