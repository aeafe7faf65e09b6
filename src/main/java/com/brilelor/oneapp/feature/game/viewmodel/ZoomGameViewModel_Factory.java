/*
 * Dagger Factory that assembles a ZoomGameViewModel from two dependencies, a ZoomGameRepo and an
 * AuthRepo, each drawn from its own Provider. get() resolves both and hands them to newInstance.
 */
package com.brilelor.oneapp.feature.game.viewmodel;

import com.brilelor.oneapp.feature.auth.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomGameViewModel_Factory implements Factory<ZoomGameViewModel> {
  private final Provider<ZoomGameRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public ZoomGameViewModel_Factory(Provider<ZoomGameRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ZoomGameViewModel get() {
    // Argument order must match the ZoomGameViewModel constructor: game repository first, then the
    // auth repository.
    return newInstance(obRepoProvider.get(), authRepoProvider.get());
  }

  public static ZoomGameViewModel_Factory create(Provider<ZoomGameRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    return new ZoomGameViewModel_Factory(obRepoProvider, authRepoProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already holds, skipping both
   * providers.
   */
  public static ZoomGameViewModel newInstance(ZoomGameRepo obRepo, AuthRepo authRepo) {
    return new ZoomGameViewModel(obRepo, authRepo);
  }
}
