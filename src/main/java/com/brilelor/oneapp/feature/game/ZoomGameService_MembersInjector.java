/*
 * Fills the viewModel field of an already constructed ZoomGameService with a GameVM taken from a
 * held Provider. Until injectMembers runs, the service's viewModel stays unset.
 */
package com.brilelor.oneapp.feature.game;

import com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomGameService_MembersInjector implements MembersInjector<ZoomGameService> {
  private final Provider<GameVM> viewModelProvider;

  public ZoomGameService_MembersInjector(Provider<GameVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ZoomGameService> create(Provider<GameVM> viewModelProvider) {
    return new ZoomGameService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZoomGameService instance) {
    // The provider is queried on every call, so its binding scope decides whether services share
    // one GameVM.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZoomGameService instance, GameVM viewModel) {
    instance.viewModel = viewModel;
  }
}
