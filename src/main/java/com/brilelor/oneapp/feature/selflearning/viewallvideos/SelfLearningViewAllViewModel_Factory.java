/*
 * Builds SelfLearningViewAllViewModel instances from a SelfLearningRepo and an AuthRepo. The two
 * providers are held from construction onward. Each get call draws one value from each provider
 * and passes both to newInstance, which runs the constructor. Callers that already hold both repos
 * can call newInstance directly.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfLearningViewAllViewModel_Factory implements Factory<SelfLearningViewAllViewModel> {
  private final Provider<SelfLearningRepo> selfLearningRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public SelfLearningViewAllViewModel_Factory(Provider<SelfLearningRepo> selfLearningRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.selfLearningRepoProvider = selfLearningRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public SelfLearningViewAllViewModel get() {
    // Values are drawn in constructor argument order, with SelfLearningRepo first and AuthRepo
    // second.
    return newInstance(selfLearningRepoProvider.get(), authRepoProvider.get());
  }

  public static SelfLearningViewAllViewModel_Factory create(
      Provider<SelfLearningRepo> selfLearningRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new SelfLearningViewAllViewModel_Factory(selfLearningRepoProvider, authRepoProvider);
  }

  // No null checks happen here, and the arguments go straight to the constructor.
  public static SelfLearningViewAllViewModel newInstance(SelfLearningRepo selfLearningRepo,
      AuthRepo authRepo) {
    return new SelfLearningViewAllViewModel(selfLearningRepo, authRepo);
  }
}
