/*
 * Produces SLVideoDetailsViewModel instances from a SelfLearningRepo provider and an AuthRepo
 * provider. get() queries both providers on each call, repo first, and passes the results to
 * newInstance, which calls the constructor, so every call returns a new view model. create() is
 * the static entry that builds the factory around the two providers.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SLVideoDetailsViewModel_Factory implements Factory<SLVideoDetailsViewModel> {
  private final Provider<SelfLearningRepo> selfLearningRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SLVideoDetailsViewModel_Factory(Provider<SelfLearningRepo> selfLearningRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.selfLearningRepoProvider = selfLearningRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SLVideoDetailsViewModel get() {
    return newInstance(selfLearningRepoProvider.get(), authRepoProvider.get());
  }

  public static SLVideoDetailsViewModel_Factory create(
      Provider<SelfLearningRepo> selfLearningRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new SLVideoDetailsViewModel_Factory(selfLearningRepoProvider, authRepoProvider);
  }

  /**
   * Constructor call with no null checks; the argument order must match the
   * SLVideoDetailsViewModel constructor.
   */
  public static SLVideoDetailsViewModel newInstance(SelfLearningRepo selfLearningRepo,
      AuthRepo authRepo) {
    return new SLVideoDetailsViewModel(selfLearningRepo, authRepo);
  }
}
