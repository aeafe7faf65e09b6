/*
 * Sets a VideoDetailsFragment's OneAppDataStore and SecurePrefs fields. injectMembers draws one
 * value from each provider, data store first, then assigns them through the static setters. Those
 * setters also let callers set one field with an instance that is already built.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import com.brilelor.oneapp.common.SecurePrefs;
import com.brilelor.oneapp.data.datastore.OneAppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<OneAppDataStore> oneAppDataStoreProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  public VideoDetailsFragment_MembersInjector(Provider<OneAppDataStore> oneAppDataStoreProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    this.oneAppDataStoreProvider = oneAppDataStoreProvider;
    this.securePrefsProvider = securePrefsProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<OneAppDataStore> oneAppDataStoreProvider, Provider<SecurePrefs> securePrefsProvider) {
    return new VideoDetailsFragment_MembersInjector(oneAppDataStoreProvider, securePrefsProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Both providers are consulted on every call, and this class keeps no values of its own, so a
    // recreated fragment is injected afresh.
    injectOneAppDataStore(instance, oneAppDataStoreProvider.get());
    injectSecurePrefs(instance, securePrefsProvider.get());
  }

  public static void injectOneAppDataStore(VideoDetailsFragment instance,
      OneAppDataStore oneAppDataStore) {
    instance.oneAppDataStore = oneAppDataStore;
  }

  /**
   * Direct field write, so the fragment's field must not be private.
   */
  public static void injectSecurePrefs(VideoDetailsFragment instance, SecurePrefs securePrefs) {
    instance.securePrefs = securePrefs;
  }
}
