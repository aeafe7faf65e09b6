/*
 * Fills the application field of a LeaderBoardFragment from a Dagger provider. create only wraps
 * the provider. injectMembers fetches a OneApplication and hands it to injectApplication, which
 * callers can also use directly with a value of their own.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.leaderboard;

import com.brilelor.oneapp.common.OneApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<OneApplication> applicationProvider;

  public LeaderBoardFragment_MembersInjector(Provider<OneApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<OneApplication> applicationProvider) {
    return new LeaderBoardFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    // The provider is queried on every injectMembers call, so whether fragments share one
    // application object depends on the provider.
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(LeaderBoardFragment instance,
      OneApplication application) {
    // A plain field write, so the field must be visible to this class, not private.
    instance.application = application;
  }
}
