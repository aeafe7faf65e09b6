/*
 * Dagger Factory that creates a GameVM around the GameRepo its Provider supplies, forming the
 * middle link between the repository factory and the game services' injectors.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.viewmodel;

import com.brilelor.oneapp.feature.game.matchthefollowing.repo.GameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameVM_Factory implements Factory<GameVM> {
  private final Provider<GameRepo> repositoryProvider;

  public GameVM_Factory(Provider<GameRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameVM get() {
    // Resolves the repository first, then constructs a fresh GameVM on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GameVM_Factory create(Provider<GameRepo> repositoryProvider) {
    return new GameVM_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a GameRepo.
   */
  public static GameVM newInstance(GameRepo repository) {
    return new GameVM(repository);
  }
}
