package com.brilelor.oneapp.feature.dashboard.fragment;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into the fragment's dataStore field, so it must stay non-private and keep this
 * name.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<OneAppDataStore> dataStoreProvider;

  public HomeFragment_MembersInjector(Provider<OneAppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<OneAppDataStore> dataStoreProvider) {
    return new HomeFragment_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried again on every injection.
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Static, so the field can be set without going through a provider.
   */
  public static void injectDataStore(HomeFragment instance, OneAppDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
