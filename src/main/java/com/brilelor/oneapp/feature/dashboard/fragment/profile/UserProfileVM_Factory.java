/*
 * Builds a UserProfileVM for Dagger. get() pulls a UserProfileRepo from the provider it was given
 * and hands it to the constructor through newInstance.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileVM_Factory implements Factory<UserProfileVM> {
  private final Provider<UserProfileRepo> repoProvider;

  public UserProfileVM_Factory(Provider<UserProfileRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfileVM get() {
    // The repo provider is asked once per get(), so each view model gets whatever instance that
    // provider hands out at that point.
    return newInstance(repoProvider.get());
  }

  public static UserProfileVM_Factory create(Provider<UserProfileRepo> repoProvider) {
    return new UserProfileVM_Factory(repoProvider);
  }

  public static UserProfileVM newInstance(UserProfileRepo repo) {
    return new UserProfileVM(repo);
  }
}
