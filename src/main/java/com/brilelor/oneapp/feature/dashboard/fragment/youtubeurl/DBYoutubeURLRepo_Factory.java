/*
 * Builds DBYoutubeURLRepo objects from a SecurePrefs provider. Each call to get fetches prefs from
 * the provider and hands them to newInstance, which calls the constructor directly. Whether
 * repositories share one SecurePrefs depends on how the provider is scoped.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DBYoutubeURLRepo_Factory implements Factory<DBYoutubeURLRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public DBYoutubeURLRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DBYoutubeURLRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static DBYoutubeURLRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new DBYoutubeURLRepo_Factory(prefsProvider);
  }

  public static DBYoutubeURLRepo newInstance(SecurePrefs prefs) {
    return new DBYoutubeURLRepo(prefs);
  }
}
