/*
 * Completes an already constructed MatchTheFollowingGameService by writing a GameVM from the held
 * Provider into its viewModel field. The service must not read viewModel before injectMembers has
 * run.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing;

import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchTheFollowingGameService_MembersInjector implements MembersInjector<MatchTheFollowingGameService> {
  private final Provider<GameVM> viewModelProvider;

  public MatchTheFollowingGameService_MembersInjector(Provider<GameVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchTheFollowingGameService> create(Provider<GameVM> viewModelProvider) {
    return new MatchTheFollowingGameService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MatchTheFollowingGameService instance) {
    // Fetches a GameVM per injection; a new or shared instance depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel cannot be private in the service class.
   */
  public static void injectViewModel(MatchTheFollowingGameService instance, GameVM viewModel) {
    instance.viewModel = viewModel;
  }
}
