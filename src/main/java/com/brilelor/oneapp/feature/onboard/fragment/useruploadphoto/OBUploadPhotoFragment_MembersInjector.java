/*
 * Copies a Cache and a OneAppDataStore into an OBUploadPhotoFragment's fields. injectMembers pulls
 * one instance from each provider, cache first, then writes them through the static setters. Those
 * setters can also be called directly with instances that are already built.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto;

import com.brilelor.oneapp.common.Cache;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBUploadPhotoFragment_MembersInjector implements MembersInjector<OBUploadPhotoFragment> {
  private final Provider<Cache> cacheProvider;

  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public OBUploadPhotoFragment_MembersInjector(Provider<Cache> cacheProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.cacheProvider = cacheProvider;
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<OBUploadPhotoFragment> create(Provider<Cache> cacheProvider,
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new OBUploadPhotoFragment_MembersInjector(cacheProvider, oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(OBUploadPhotoFragment instance) {
    // get() is called again on every injectMembers call, so whether two fragments share the same
    // Cache rests on how the provider is scoped.
    injectCache(instance, cacheProvider.get());
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while the fragment's field is not private and
   * is reachable from this package.
   */
  public static void injectCache(OBUploadPhotoFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectOneAppDataStore(OBUploadPhotoFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
