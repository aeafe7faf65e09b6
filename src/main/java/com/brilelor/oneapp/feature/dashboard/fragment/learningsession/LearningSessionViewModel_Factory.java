/*
 * Builds LearningSessionViewModel objects for Dagger from two providers. get fetches a
 * LearningSessionRepo and a GameRepo and passes them to newInstance, which calls the constructor.
 * create only stores the providers, so nothing is built until get runs.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession;

import com.brilelor.oneapp.feature.game.matchthefollowing.repo.GameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningSessionViewModel_Factory implements Factory<LearningSessionViewModel> {
  private final Provider<LearningSessionRepo> repoProvider;

  /**
   * Supplies the GameRepo, a separate dependency from the LearningSessionRepo held in
   * repoProvider.
   */
  private final Provider<GameRepo> repositoryProvider;

  public LearningSessionViewModel_Factory(Provider<LearningSessionRepo> repoProvider,
      Provider<GameRepo> repositoryProvider) {
    this.repoProvider = repoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LearningSessionViewModel get() {
    // Argument order must match the constructor: the LearningSessionRepo first, then the GameRepo.
    // Both providers are queried on every call.
    return newInstance(repoProvider.get(), repositoryProvider.get());
  }

  public static LearningSessionViewModel_Factory create(
      Provider<LearningSessionRepo> repoProvider, Provider<GameRepo> repositoryProvider) {
    return new LearningSessionViewModel_Factory(repoProvider, repositoryProvider);
  }

  public static LearningSessionViewModel newInstance(LearningSessionRepo repo,
      GameRepo repository) {
    return new LearningSessionViewModel(repo, repository);
  }
}
