/*
 * Creates SelfLearningSearchViewModel instances from a SelfLearningRepo provider and an AuthRepo
 * provider. get() resolves both providers on each call, repo first, and passes the results to
 * newInstance, which runs the constructor, so no instance is reused between calls. create() is the
 * static entry that builds the factory from the two providers.
 */
package com.brilelor.oneapp.feature.selflearning.searchList;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfLearningSearchViewModel_Factory implements Factory<SelfLearningSearchViewModel> {
  private final Provider<SelfLearningRepo> selfLearningRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SelfLearningSearchViewModel_Factory(
      Provider<SelfLearningRepo> selfLearningRepoProvider, Provider<AuthRepo> authRepoProvider) {
    this.selfLearningRepoProvider = selfLearningRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SelfLearningSearchViewModel get() {
    return newInstance(selfLearningRepoProvider.get(), authRepoProvider.get());
  }

  public static SelfLearningSearchViewModel_Factory create(
      Provider<SelfLearningRepo> selfLearningRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new SelfLearningSearchViewModel_Factory(selfLearningRepoProvider, authRepoProvider);
  }

  /**
   * Calls the constructor without null checks; the parameters must stay in the same order as those
   * of the SelfLearningSearchViewModel constructor.
   */
  public static SelfLearningSearchViewModel newInstance(SelfLearningRepo selfLearningRepo,
      AuthRepo authRepo) {
    return new SelfLearningSearchViewModel(selfLearningRepo, authRepo);
  }
}
