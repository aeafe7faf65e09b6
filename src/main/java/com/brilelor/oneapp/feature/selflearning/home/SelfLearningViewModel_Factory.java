/*
 * Builds SelfLearningViewModel instances from two providers, one for SelfLearningRepo and one for
 * AuthRepo. Each get() call resolves the repo provider first and then the auth provider, and hands
 * both to newInstance, so every call yields a new view model. create() is the static entry that
 * wraps the two providers in a factory.
 */
package com.brilelor.oneapp.feature.selflearning.home;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfLearningViewModel_Factory implements Factory<SelfLearningViewModel> {
  private final Provider<SelfLearningRepo> selfLearningRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SelfLearningViewModel_Factory(Provider<SelfLearningRepo> selfLearningRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.selfLearningRepoProvider = selfLearningRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SelfLearningViewModel get() {
    return newInstance(selfLearningRepoProvider.get(), authRepoProvider.get());
  }

  public static SelfLearningViewModel_Factory create(
      Provider<SelfLearningRepo> selfLearningRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new SelfLearningViewModel_Factory(selfLearningRepoProvider, authRepoProvider);
  }

  /**
   * Direct constructor call with no null checks; the argument order must match the
   * SelfLearningViewModel constructor.
   */
  public static SelfLearningViewModel newInstance(SelfLearningRepo selfLearningRepo,
      AuthRepo authRepo) {
    return new SelfLearningViewModel(selfLearningRepo, authRepo);
  }
}
