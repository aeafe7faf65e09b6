/*
 * Assigns a GameVM from the held Provider to the viewModel field of an existing
 * FlipTheCardGameService. Until injectMembers runs, that field is unset.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flipthecard;

import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlipTheCardGameService_MembersInjector implements MembersInjector<FlipTheCardGameService> {
  private final Provider<GameVM> viewModelProvider;

  public FlipTheCardGameService_MembersInjector(Provider<GameVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlipTheCardGameService> create(Provider<GameVM> viewModelProvider) {
    return new FlipTheCardGameService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlipTheCardGameService instance) {
    // Each call asks the provider again, so repeated injection may hand out different GameVM
    // instances.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FlipTheCardGameService instance, GameVM viewModel) {
    instance.viewModel = viewModel;
  }
}
