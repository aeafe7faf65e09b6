/*
 * Sets the viewModel field of an existing FlashTheCardGameService to a GameVM drawn from the held
 * Provider. injectMembers must run before the service touches viewModel, or it sees an unset
 * field.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard;

import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashTheCardGameService_MembersInjector implements MembersInjector<FlashTheCardGameService> {
  private final Provider<GameVM> viewModelProvider;

  public FlashTheCardGameService_MembersInjector(Provider<GameVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlashTheCardGameService> create(Provider<GameVM> viewModelProvider) {
    return new FlashTheCardGameService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlashTheCardGameService instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static entry lets a caller inject an already resolved GameVM without building this injector.
   */
  public static void injectViewModel(FlashTheCardGameService instance, GameVM viewModel) {
    instance.viewModel = viewModel;
  }
}
