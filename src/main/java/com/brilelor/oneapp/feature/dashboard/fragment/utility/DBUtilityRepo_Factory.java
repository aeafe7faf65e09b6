/*
 * Builds DBUtilityRepo objects from a SecurePrefs provider. Each call to get fetches prefs from
 * the provider and passes them to newInstance, which calls the constructor directly. Callers that
 * already hold a SecurePrefs can call newInstance and skip the provider.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility;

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
public final class DBUtilityRepo_Factory implements Factory<DBUtilityRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public DBUtilityRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DBUtilityRepo get() {
    return newInstance(prefsProvider.get());
  }

  public static DBUtilityRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new DBUtilityRepo_Factory(prefsProvider);
  }

  public static DBUtilityRepo newInstance(SecurePrefs prefs) {
    return new DBUtilityRepo(prefs);
  }
}
