/*
 * Fills two fields of an OBUserSignaturePadFragment, oneAppDataStore and cache. injectMembers
 * fetches one value from each provider and hands it to the matching static setter, which assigns
 * the field directly. The static setters can also be called on their own to set a single field.
 */
package com.brilelor.oneapp.feature.onboard.fragment.signature;

import com.brilelor.oneapp.common.Cache;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBUserSignaturePadFragment_MembersInjector implements MembersInjector<OBUserSignaturePadFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  private final Provider<Cache> cacheProvider;

  public OBUserSignaturePadFragment_MembersInjector(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<Cache> cacheProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<OBUserSignaturePadFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<Cache> cacheProvider) {
    return new OBUserSignaturePadFragment_MembersInjector(oneAppDataStoreProvider, cacheProvider);
  }

  @Override
  public void injectMembers(OBUserSignaturePadFragment instance) {
    // Sets the data store before the cache; neither setter reads the other field, so the order of
    // these two steps does not change the values assigned.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectOneAppDataStore(OBUserSignaturePadFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }

  public static void injectCache(OBUserSignaturePadFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
