package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @generated
 */
public final class MyNetworkRepo_Factory implements Factory<MyNetworkRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  /**
   * @generated
   */
  public MyNetworkRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * @generated
   */
  @Override
  public MyNetworkRepo get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * @generated
   */
  public static MyNetworkRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new MyNetworkRepo_Factory(prefsProvider);
  }

  /**
   * @generated
   */
  public static MyNetworkRepo newInstance(SecurePrefs prefs) {
    return new MyNetworkRepo(prefs);
  }
}
