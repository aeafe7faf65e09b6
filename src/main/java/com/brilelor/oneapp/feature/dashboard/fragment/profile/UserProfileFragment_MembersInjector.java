/*
 * Sets the cache and oneAppDataStore fields of a UserProfileFragment from two providers.
 * injectMembers takes one value from each provider and assigns it, cache first. The static inject
 * methods set one field directly, which needs those fields to be visible from this package.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile;

import com.brilelor.oneapp.common.Cache;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<Cache> cacheProvider;

  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public UserProfileFragment_MembersInjector(Provider<Cache> cacheProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.cacheProvider = cacheProvider;
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<UserProfileFragment> create(Provider<Cache> cacheProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new UserProfileFragment_MembersInjector(cacheProvider, oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice can replace both
    // fields when the providers are unscoped.
    injectCache(instance, cacheProvider.get());
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectCache(UserProfileFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectOneAppDataStore(UserProfileFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
