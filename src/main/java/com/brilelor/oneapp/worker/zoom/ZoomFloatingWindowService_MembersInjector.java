/*
 * Injects a SelfLearningRepo and an AuthRepo into fields of a ZoomFloatingWindowService. create
 * stores both providers, and injectMembers fetches one value from each per call. Each value goes
 * to its matching static setter, which assigns the field directly.
 */
package com.brilelor.oneapp.worker.zoom;

import com.brilelor.oneapp.feature.auth.AuthRepo;
import com.brilelor.oneapp.feature.selflearning.SelfLearningRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoomFloatingWindowService_MembersInjector implements MembersInjector<ZoomFloatingWindowService> {
  // This provider supplies the SelfLearningRepo that ends up in the service field named obRepo.
  private final Provider<SelfLearningRepo> obRepoProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public ZoomFloatingWindowService_MembersInjector(Provider<SelfLearningRepo> obRepoProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.obRepoProvider = obRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  public static MembersInjector<ZoomFloatingWindowService> create(
      Provider<SelfLearningRepo> obRepoProvider, Provider<AuthRepo> authRepoProvider) {
    return new ZoomFloatingWindowService_MembersInjector(obRepoProvider, authRepoProvider);
  }

  @Override
  public void injectMembers(ZoomFloatingWindowService instance) {
    // obRepo is set before authRepo, and each provider is called once per injection.
    injectObRepo(instance, obRepoProvider.get());
    injectAuthRepo(instance, authRepoProvider.get());
  }

  public static void injectObRepo(ZoomFloatingWindowService instance, SelfLearningRepo obRepo) {
    instance.obRepo = obRepo;
  }

  public static void injectAuthRepo(ZoomFloatingWindowService instance, AuthRepo authRepo) {
    instance.authRepo = authRepo;
  }
}
