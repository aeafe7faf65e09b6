package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class CreatePostFragment_MembersInjector implements MembersInjector<CreatePostFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  /**
   * @generated
   */
  public CreatePostFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  /**
   * @generated
   */
  public static MembersInjector<CreatePostFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new CreatePostFragment_MembersInjector(oneAppDataStoreProvider);
  }

  /**
   * @generated
   */
  @Override
  public void injectMembers(CreatePostFragment instance) {
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  /**
   * @generated
   */
  public static void injectOneAppDataStore(CreatePostFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
