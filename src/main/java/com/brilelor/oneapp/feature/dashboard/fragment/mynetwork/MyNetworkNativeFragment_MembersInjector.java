package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class MyNetworkNativeFragment_MembersInjector implements MembersInjector<MyNetworkNativeFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  /**
   * @generated
   */
  public MyNetworkNativeFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  /**
   * @generated
   */
  public static MembersInjector<MyNetworkNativeFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new MyNetworkNativeFragment_MembersInjector(oneAppDataStoreProvider);
  }

  /**
   * @generated
   */
  @Override
  public void injectMembers(MyNetworkNativeFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  /**
   * @generated
   */
  public static void injectOneAppDataStore(MyNetworkNativeFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
