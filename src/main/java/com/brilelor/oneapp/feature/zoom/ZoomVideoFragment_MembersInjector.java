/*
 * Injects a OneAppDataStore into the oneAppDataStore field of a ZoomVideoFragment. create stores
 * the provider, and injectMembers fetches one value per call and passes it to the static setter.
 * That setter assigns the field directly, so it can also be called with a store obtained
 * elsewhere.
 */
package com.brilelor.oneapp.feature.zoom;

import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoomVideoFragment_MembersInjector implements MembersInjector<ZoomVideoFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  public ZoomVideoFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
  }

  public static MembersInjector<ZoomVideoFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider) {
    return new ZoomVideoFragment_MembersInjector(oneAppDataStoreProvider);
  }

  @Override
  public void injectMembers(ZoomVideoFragment instance) {
    // The provider is called once for each fragment that gets injected.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
  }

  public static void injectOneAppDataStore(ZoomVideoFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }
}
