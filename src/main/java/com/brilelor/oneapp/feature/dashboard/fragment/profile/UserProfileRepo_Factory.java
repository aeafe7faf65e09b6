/*
 * Builds a UserProfileRepo for Dagger. get() takes a SecurePrefs from the provider it was given
 * and passes it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile;

import com.brilelor.oneapp.common.SecurePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepo_Factory implements Factory<UserProfileRepo> {
  private final Provider<SecurePrefs> prefsProvider;

  public UserProfileRepo_Factory(Provider<SecurePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserProfileRepo get() {
    // Because newInstance always calls the constructor, a repo is only shared if the prefsProvider
    // or its scope makes it so.
    return newInstance(prefsProvider.get());
  }

  public static UserProfileRepo_Factory create(Provider<SecurePrefs> prefsProvider) {
    return new UserProfileRepo_Factory(prefsProvider);
  }

  public static UserProfileRepo newInstance(SecurePrefs prefs) {
    return new UserProfileRepo(prefs);
  }
}
